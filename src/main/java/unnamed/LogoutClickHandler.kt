/*
 * Logs only the logout-click analytics event for the clicked button.
 */
package unnamed

class LogoutClickHandler : (DebugMenuButton) -> Unit {
    override fun invoke(it: DebugMenuButton) {
        AnalyticsTracker.trackEvent("pp_settings_logout_clicked", null)
    }
}
