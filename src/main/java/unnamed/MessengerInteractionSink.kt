/*
 * Reacts to each native messenger event for a fragment. URL clicks go to the navigation mediator,
 * and PDF clicks open a local file once it has been checked. Snackbar events become a notice or a
 * text message depending on their level. Messenger errors show a message, and an HTTP 404 cause
 * also opens the jobs stack. Any other event type is ignored.
 */
package unnamed

import androidx.core.net.toUri
import de.talrato.profis.nativemessenger.NativeEvent
import de.talrato.profis.nativemessenger.SnackbarLevel
import de.talrato.profis.partner.plugin.craftsmen.features.messenger.MessengerFragment
import de.talrato.profis.partner.pluginapi.pdf.C24PdfActivity
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

class MessengerInteractionSink(
    private val fragment: MessengerFragment
) : FlowCollector<NativeEvent> {

    override suspend fun emit(value: NativeEvent) {
        // The event is logged only in debug builds, and handling is the same either way.
        if (BuildFlags.DEBUG) {
            InfoLogger.i(
                "[craftsmen]",
                "[MessengerFragment][onMessengerInteraction] received action: ${value::class.java.simpleName}"
            )
        }
        when (value) {
            is NativeEvent.UrlClickEvent -> {
                fragment.getNavMediator().handlePlinkUrl(value.url)
            }
            is NativeEvent.PdfClickEvent -> {
                val url = value.url
                when {
                    // An empty url and a url whose file is missing show the same string resource,
                    // so the user sees one message for both cases.
                    url.isEmpty() -> {
                        if (BuildFlags.DEBUG) {
                            Logger.logWarning("[craftsmen][MessengerFragment][onPdfClick] url is empty")
                        }
                        CorePluginMessages.showText(ResourceStrings.get(2131951899))
                    }
                    !UriFileUtils.fileExists(url.toUri()) -> {
                        if (BuildFlags.DEBUG) {
                            Logger.logWarning("[craftsmen][MessengerFragment][onPdfClick] file doesn't exits")
                        }
                        CorePluginMessages.showText(ResourceStrings.get(2131951899))
                    }
                    else -> {
                        // Reached only after the file check passes. requireContext throws if the
                        // fragment is not attached.
                        C24PdfActivity.PdfOpener.openPdf(
                            url.toUri(),
                            fragment.requireContext()
                        )
                    }
                }
            }
            is NativeEvent.SnackbarEvent -> {
                when (value.level) {
                    SnackbarLevel.InfoLevel -> CorePluginMessages.showNotice(value.message)
                    // Error and warning levels both use showText, and only the info level uses
                    // showNotice.
                    SnackbarLevel.ErrorLevel -> CorePluginMessages.showText(value.message)
                    SnackbarLevel.WarningLevel -> CorePluginMessages.showText(value.message)
                }
            }
            is NativeEvent.MessengerErrorEvent -> {
                // The status is read from the exception's cause, not from the exception itself, so
                // an HttpException that is not wrapped falls to the generic message.
                val cause = value.exception.cause
                if (cause is HttpException && cause.code == 404) {
                    CorePluginMessages.showNotice(ResourceStrings.get(2131951839))
                    NavigationMediator.openJobsStack()
                } else {
                    CorePluginMessages.showText(ResourceStrings.get(2131951900))
                }
            }
            else -> Unit
        }
    }
}

/** The HTTP status of a failed retrofit call (HttpException.code()). */
private val HttpException.code: Int get() = code()
