package unnamed

/** The portal debug menu's tracking item "Rating Dialog Shown": sends the pp_rating_dialog_shown event, as its sibling trackers send theirs. */
class RatingDialogShownTracking : (DebugMenuButton) -> Unit {
    override fun invoke(it: DebugMenuButton) {
        AnalyticsTracker.trackEvent("pp_rating_dialog_shown", null)
    }
}
