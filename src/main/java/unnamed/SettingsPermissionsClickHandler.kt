/*
 * Debug-menu button handler that only tracks the pp_settings_permissions_clicked analytics event,
 * passing null as the second argument.
 */
package unnamed

import kotlin.Unit

/**
 * Click handler for SettingsPermissions.
 */
class SettingsPermissionsClickHandler : Function1<DebugMenuButton, Unit> {
    override fun invoke(button: DebugMenuButton) {
        AnalyticsTracker.trackEvent("pp_settings_permissions_clicked", null)
    }
}
