/*
 * Logs one fixed analytics screen event whenever a debug menu button invokes it.
 */
package unnamed

class RatingDialogCancelHandler : (DebugMenuButton) -> Unit {
    override fun invoke(it: DebugMenuButton) {
        AnalyticsTracker.trackScreenEvent("pp_rating_dialog_store_cancel_clicked", null)
    }
}
