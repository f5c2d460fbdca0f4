/*
 * Catch-all app link handler: it logs the unmatched URL's path when debug logging is on and sends
 * the link to the events page.
 */
package unnamed

import android.net.Uri

class FallbackAppLinkHandler : AppLinkHandler() {
    override val key = "Doesn't matter"

    /**
     * Handles the link at once and always reports true.
     */
    override fun shouldStore(appLink: AppLink<*>): Boolean {
        showFragment(appLink, null)
        return true
    }

    override fun showFragment(appLink: AppLink<*>, tx: androidx.fragment.app.Fragment?) {
        val message = "[Navigation] Applink with url=" +
            "${Uri.parse(appLink.originalUrl).path}" +
            " has no matches, sending to Events webview"
        if (DebugFlags.loggingEnabled) {
            DebugLogger.log("[Events] ", message)
        }
        appLink.openEventsPage()
    }
}
