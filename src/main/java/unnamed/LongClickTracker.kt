/*
 * Ignores the button and tracks the pp_jobs_long_clicked event, passing null.
 */
package unnamed

class LongClickTracker : (DebugMenuButton) -> Unit {

    override fun invoke(it: DebugMenuButton) {
        Analytics.trackEvent("pp_jobs_long_clicked", null)
    }
}
