/*
 * Returns the tracked current activity when it is a HostActivity, otherwise null.
 */
package unnamed

object HostActivityHelper {

    fun findHostActivity(): HostActivity? =
        ActivityTracker.getCurrentActivity() as? HostActivity

}
