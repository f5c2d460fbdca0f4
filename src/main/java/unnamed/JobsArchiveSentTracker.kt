/*
 * Logs the jobs-archive-sent analytics event, with no parameters, when invoked.
 */
package unnamed

class JobsArchiveSentTracker : (DebugMenuButton) -> Unit {
    override fun invoke(it: DebugMenuButton) {
        AnalyticsTracker.trackEvent("pp_jobs_archive_sent", null)
    }
}
