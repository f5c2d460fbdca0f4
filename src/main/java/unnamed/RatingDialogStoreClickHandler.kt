package unnamed

class RatingDialogStoreClickHandler : (DebugMenuButton) -> Unit {

    /**
     * Only records the analytics event; the button argument is not read.
     */
    override fun invoke(debugMenuButton: DebugMenuButton) {
        AnalyticsTracker.trackEvent(
            category = EventCategory.FUNCTIONAL,
            action = "pp_rating_dialog_store_confirm_clicked",
            label = null
        )
    }
}

/**
 * The (category, action, label) call form: the tracker sends only the action, with no
 * parameters when there is no label (as ShowMatchClickTracker sends its FUNCTIONAL event).
 */
private fun AnalyticsTracker.trackEvent(category: EventCategory, action: String, label: String?) =
    trackEvent(action, label?.let { androidx.core.os.bundleOf("label" to it) })
