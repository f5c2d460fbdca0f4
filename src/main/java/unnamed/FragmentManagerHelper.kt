package unnamed

import androidx.fragment.app.FragmentManager

/** The app fragment that a fragment manager shows in the content container ([findCurrentFragment]); null for any other. */
object FragmentManagerHelper {
    fun getCurrentFragment(fragmentManager: FragmentManager): BaseFragment? = findCurrentFragment(fragmentManager) as? BaseFragment
}
