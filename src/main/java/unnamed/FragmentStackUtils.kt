package unnamed

import androidx.fragment.app.FragmentManager

/** The stack helpers that SwitchStackTransaction calls through this name. */
object FragmentStackUtils {
    /** The root fragment of the manager's current stack, or null with an empty back stack. */
    @JvmStatic
    fun currentRootFragment(fragmentManager: FragmentManager): BaseFragment? = FragmentUtils.getCurrentRootFragment(fragmentManager)
}
