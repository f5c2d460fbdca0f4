/*
 * Click action for mode 0 that logs the settings feedback event and opens the app-rating feedback
 * dialog; any other mode does nothing.
 */
package unnamed

class FeedbackClickHandler(
    private val mode: Int
) : Function0<Unit> {
    override fun invoke() {
        when (mode) {
            0 -> {
                val deviceModel = AnalyticsTracker.deviceModel
                val category = EventCategory.FUNCTIONAL
                AnalyticsTracker.trackEvent("pp_settings_feedback_clicked", null)
                // Fails when no application has been set.
                val application = requireNotNull(ApplicationHolder2.application)
                ((application as UiStateProvider).uiState as CorePluginServicesImpl).appRatingService.createFeedbackDialog()
            }
        }
    }
}
