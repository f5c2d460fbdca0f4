/*
 * Analytics helpers that forward events and user properties to AnalyticsTracker, plus a converter
 * from a remote quote template to a MessageTemplateLocal.
 */
package unnamed

import androidx.core.os.bundleOf

object TrackingUtils {
    /** One custom event (ChatActionMenu), handed on to [AnalyticsTracker.trackEvent]. */
    @JvmStatic
    fun trackEvent(action: String, bundle: android.os.Bundle?) = AnalyticsTracker.trackEvent(action, bundle)

    @JvmStatic
    fun logTrimMemory(level: Int) {
        // Levels of 40 and below are dropped; for example, 60 is sent as a Trim Memory event with
        // Level 60.
        if (level <= 40) return
        AnalyticsTracker.trackEvent("Trim Memory", bundleOf("Level" to level))
    }

    @JvmStatic
    fun logDarkModeState(enabled: Boolean) {
        AnalyticsTracker.setUserProperty("pp_darkmode_enabled", enabled.toString())
    }

    @JvmStatic
    fun buildAccountData(
        template: QuoteTemplateRemoteHolder,
        accountId: String,
        id: Int
    ): MessageTemplateLocal? {
        // Returns null when the id or the service keys are null or empty; title and text are
        // passed on as they are.
        val templateId = template.id ?: return null
        return if (templateId.isNotEmpty()) {
            val serviceKeys = template.serviceKeys ?: return null
            if (serviceKeys.isNotEmpty()) {
                MessageTemplateLocal(
                    templateId,
                    id,
                    accountId,
                    template.title,
                    template.text,
                    serviceKeys
                )
            } else {
                null
            }
        } else {
            null
        }
    }

    @JvmStatic
    fun logGoogleServicesState() {
        // The event name ends in enabled or disabled according to enabledLazy's value, and the
        // event is sent without a bundle.
        AnalyticsTracker.trackEvent(
            "pp_google_services_" + if (enabledLazy.value) {
                "enabled"
            } else {
                "disabled"
            },
            null
        )
    }
}
