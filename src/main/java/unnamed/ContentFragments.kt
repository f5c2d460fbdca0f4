package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** The fragment shown in an activity's content container ([getContentFragment]), under the names its dialog launchers use. */
object ContentFragments {
    fun find(activity: FragmentActivity): Fragment? = activity.getContentFragment()

    fun getContentFragment(activity: FragmentActivity): Fragment? = activity.getContentFragment()

    fun getCurrentFragment(activity: FragmentActivity): Fragment? = activity.getContentFragment()
}
