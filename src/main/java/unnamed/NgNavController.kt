package unnamed

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * The fragment stack navigation of an activity: the fragments its content fragment holds (the app's stacks),
 * else the activity's own.
 */
class NgNavController(private val fragmentManager: FragmentManager) {

    /** Whether a fragment of [fragmentClass] is in this stack (shown or below the top). */
    fun hasDestination(fragmentClass: Class<*>): Boolean = fragmentManager.fragments.any { fragmentClass.isInstance(it) }
}

/** The stack navigation of this activity (see [NgNavController]). */
fun FragmentActivity.navController(): NgNavController =
    NgNavController(getContentFragment()?.childFragmentManager ?: supportFragmentManager)
