/*
 * Click action for a debug menu button that only records one analytics event.
 */
package unnamed

class PaymentSettingsClickHandler : (DebugMenuButton) -> Unit {
    override fun invoke(it: DebugMenuButton) {
        AnalyticsTracker.trackEvent("pp_settings_payment_settings_clicked", null)
    }
}
