/*
 * Dispatches native messenger events to the events messenger fragment. run collects the flow with
 * a handler that first logs each event's class name when FeatureFlags.enabled is set, then acts by
 * type. URL clicks go to the view model, and PDF clicks open the viewer only for a non-empty URL
 * naming an existing file. Snackbar events become notices or texts by level, and messenger errors
 * show a message; a 404 cause also navigates to the jobs stack. run suspends for as long as the
 * flow keeps emitting.
 */
package unnamed

import de.talrato.profis.nativemessenger.NativeEvent
import de.talrato.profis.nativemessenger.SnackbarLevel
import de.talrato.profis.partner.plugin.events.EventsPlugin
import de.talrato.profis.partner.plugin.events.features.messenger.MessengerFragment
import de.talrato.profis.partner.pluginapi.pdf.C24PdfActivity
import android.net.Uri

internal class MessengerInteractionCollector(
    val flow: Flow2<NativeEvent>,
    val fragment: MessengerFragment,
) {
    suspend fun run() {
        val collector = MessengerInteractionHandler(fragment)
        flow.collect(
            collector,
        )
    }

    class MessengerInteractionHandler(val fragment: MessengerFragment) : FlowCollector2<NativeEvent> {
        override suspend fun emit(value: NativeEvent) {
            val action = value
            val javaClass = action.javaClass
            val message = "[MessengerFragment][onMessengerInteraction] received action: ${javaClass.simpleName}"
            val loggingEnabled = FeatureFlags.enabled
            if (loggingEnabled) {
                logTagged("[Events] ", message)
            }

            if (action is NativeEvent.UrlClickEvent) {
                val event = action
                fragment.viewModel.handleUrl(event.url)
            } else if (action is NativeEvent.PdfClickEvent) {
                val event = action
                val url = event.url

                // Empty URLs and missing files show the same generic error text, so only the
                // warning logs tell them apart.
                if (url.isEmpty()) {
                    if (loggingEnabled) {
                        logWarning("[Events] [MessengerFragment][onPdfClick] url is empty")
                    }
                    showText(resolveString(R.string.event_details_error))
                } else if (!UriUtils.fileExists(Uri.parse(url))) {
                    if (loggingEnabled) {
                        logWarning("[Events] [MessengerFragment][onPdfClick] file doesn't exits")
                    }
                    showText(resolveString(R.string.event_details_error))
                } else {
                    val context = fragment.requireContext()
                    C24PdfActivity.PdfOpener.openPdf(Uri.parse(url), context)
                }
            } else if (action is NativeEvent.SnackbarEvent) {
                val event = action
                val level = event.level
                val text = event.message

                // Info becomes a notice, and warning and error share the text display. Any other
                // level is dropped without output.
                if (level == SnackbarLevel.InfoLevel) {
                    showNotice(text)
                } else if (level == SnackbarLevel.WarningLevel || level == SnackbarLevel.ErrorLevel) {
                    showText(text)
                }
            } else if (action is NativeEvent.MessengerErrorEvent) {
                // Only a 404 carried as the exception's cause counts as a deleted offer. A 404
                // thrown directly, or any other status, falls to the generic error.
                if ((action.exception.cause as? HttpStatusException)?.code == 404) {
                    showText(resolveString(R.string.event_details_offer_deleted_error))

                    val navigationService = fragment.pluginServiceProvider.navigationService
                    // Trailing slashes are trimmed before joining, so a web URL ending in "/"
                    // still gives a single slash before "sp/native/stack/jobs".
                    val joinPath = withoutTrailingSlash(EventsPlugin.instance.configuration.environment().webUrl)
                    val finalPath = joinPath + "/sp/native/stack/jobs"
                    navigationService.navigate(finalPath)
                } else {
                    showText(resolveString(R.string.event_details_error))
                }
            }
        }

        /** A tagged debug log line (AppLogger). */
        private fun logTagged(tag: String, message: String) = AppLogger.logTagged(tag, message)

        /** [url] without its trailing slashes, so a path joined with "/" has one slash. */
        private fun withoutTrailingSlash(url: String): String = url.trimEnd('/')

        /** [UriUtils]' file check in the call form used above (UriFileUtils.fileExists). */
        private fun UriUtils.fileExists(uri: Uri?): Boolean = UriFileUtils.fileExists(uri)
    }
}

/** The HTTP status of a failed retrofit call (HttpException.code()). */
private val HttpStatusException.code: Int get() = code()
