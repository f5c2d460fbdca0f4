package unnamed

import androidx.fragment.app.FragmentManager

/** The root fragment of this manager's current stack (FragmentUtils.getCurrentRootFragment). */
fun FragmentManager.currentRootFragment(): BaseFragment? = FragmentUtils.getCurrentRootFragment(this)

/** [currentRootFragment] for the callers that read it as a property. */
val FragmentManager.currentRootFragment: BaseFragment?
    get() = FragmentUtils.getCurrentRootFragment(this)
