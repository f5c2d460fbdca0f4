package unnamed

/**
 * The activity in the foreground ([ActivityTracker]'s), under the name the plugins ask for it. The
 * link handlers that show a sheet read its fragment managers, so [findActivity] gives it as a
 * FragmentActivity.
 */
object CurrentActivityProvider {
    fun getCurrentActivity(): android.app.Activity? = ActivityTracker.getCurrentActivity()

    fun currentActivity(): HostActivity? = ActivityTracker.currentActivity()

    fun findActivity(): androidx.fragment.app.FragmentActivity? = ActivityTracker.findNgActivity()

    /** [getCurrentActivity] under the name the certificate upload check formats its message with. */
    fun get(): android.app.Activity? = getCurrentActivity()
}

/** The fragment shown in the activity's content container ([getContentFragment]). */
fun androidx.fragment.app.FragmentActivity.contentFragment(): androidx.fragment.app.Fragment? = getContentFragment()

/** The activity in the foreground, as a [HostActivity] (ActivityTracker.currentActivity()); null when none is. */
fun currentActivity(): HostActivity? = ActivityTracker.currentActivity()
