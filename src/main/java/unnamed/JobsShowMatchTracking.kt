package unnamed

/** The portal debug menu's tracking item "Jobs Show Match Clicked": sends the pp_jobs_show_match_clicked event, as its sibling trackers send theirs. */
class JobsShowMatchTracking : (DebugMenuButton) -> Unit {
    override fun invoke(it: DebugMenuButton) {
        AnalyticsTracker.trackEvent("pp_jobs_show_match_clicked", null)
    }
}
