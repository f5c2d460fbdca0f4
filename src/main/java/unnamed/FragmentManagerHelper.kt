package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** The fragment that a fragment manager shows in the content container ([findCurrentFragment]). */
object FragmentManagerHelper {
    fun getCurrentFragment(fragmentManager: FragmentManager): Fragment? = findCurrentFragment(fragmentManager)
}
