package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** Fragment look-ups of FragmentUtilsKt, called through an object. */
object FragmentFinder {
    fun getContentFragment(activity: FragmentActivity): Fragment? = activity.getContentFragment()

    fun isFragmentActive(fragment: Fragment): Boolean = fragment.isFragmentActive()
}
