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
