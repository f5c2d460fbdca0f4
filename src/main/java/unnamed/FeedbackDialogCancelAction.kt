package unnamed

class FeedbackDialogCancelAction(private val onCancel: () -> Unit) : () -> Unit {

    /**
     * Tracks the cancel click and then calls the cancel callback.
     */
    override fun invoke() {
        // Tracked before onCancel, so an exception in onCancel cannot skip tracking.
        Analytics.trackEvent(
            action = "pp_feedback_dialog_cancel_clicked",
            bundle = null
        )

        onCancel()
    }
}
