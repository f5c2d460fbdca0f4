/*
 * Extends the single-screen web view with calendar downloads. shouldOverrideUrl first defers to
 * the superclass. If the superclass declines, the URL is resolved to an app link. The calendar key
 * starts an ICS export in the fragment's lifecycle scope, and the resulting intent, if any, is
 * started as an activity.
 */
package de.talrato.profis.partner.plugin.mover.features.messenger

import android.content.Intent
import android.util.Log
import androidx.lifecycle.lifecycleScope
import de.talrato.profis.partner.plugin.mover.MoverPlugin
import de.talrato.profis.partner.plugin.mover.features.webview.SingleScreenWebFragment
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import unnamed.IcsCalendarExporter
import unnamed.createInternalPlugin

class WebMessengerFragment() : SingleScreenWebFragment() {
    override fun shouldOverrideUrl(linkTo: String): Boolean {
        if (super.shouldOverrideUrl(linkTo)) return true

        val linkDescription = createInternalPlugin(
            MoverPlugin.apiService.appLinks,
            pluginId,
            linkTo
        )
        val hasCalendarKey = linkDescription?.link?.key == CALENDAR_KEY

        if (hasCalendarKey) {
            // The URL is claimed at once. The export runs asynchronously and is cancelled along
            // with the fragment's lifecycle scope.
            val exportCalendar: suspend (File) -> Intent? = { file -> downloadFile(this, file) }
            lifecycleScope.launch {
                val calendarIntent = exportCalendar(File(linkTo))
                calendarIntent?.let { startActivity(it) }
            }
            return true
        }

        // Any other link, or no link at all, is left unhandled.
        return false
    }

    /**
     * Called once the route has set the arguments and the app link key: the screen needs nothing
     * more before it is shown (the twin navigateToSingleScreenWebView shows it as built).
     */
    fun prepare() {}

    companion object {

        const val DEFAULT_STATE = 0

        private const val CALENDAR_KEY = "web_messenger_calendar_download"

        /**
         * Cancellation is rethrown so the launching coroutine stops. Any other failure is logged
         * and yields null, so no intent is started.
         */
        internal suspend fun downloadFile(fragment: WebMessengerFragment, file: File): Intent? {
            val exporter = IcsCalendarExporter()
            val calendarEvent = try {
                exporter.exportIcs(file)
            } catch (ce: CancellationException) {
                throw ce
            } catch (t: Throwable) {
                Log.w("WebMessengerFragment", "Calendar export failed", t)
                null
            }
            return calendarEvent?.let { IcsCalendarExporter.createCalendarIntent(it) }
        }
    }
}
