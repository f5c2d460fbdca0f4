/*
 * Sends analytics events when the app opens: a link always logs "Deeplink received" tagged
 * applink, plus a path event if the path is non-null. A notification open logs the same event
 * tagged notification.
 */
package unnamed

import androidx.core.os.bundleOf

fun trackDeeplink(path: String?) {
    AnalyticsTracker.trackEvent(
        action = "Deeplink received",
        bundle = bundleOf("Message" to "applink"),
    )
    if(path != null) {
        AnalyticsTracker.trackEvent(
            action = "pp_open_app_from_link",
            bundle = bundleOf("path" to path),
        )
    }
}

fun trackNotificationOpen() {
    AnalyticsTracker.trackEvent(
        action = "Deeplink received",
        bundle = bundleOf("Message" to "notification"),
    )
}
