/*
 * Turns native messenger events into actions on a MessengerFragment: URL clicks go to its URL
 * handler, PDF clicks open the PDF activity, snackbar events show a notice or text by level, and
 * errors are mapped by the HTTP status of their cause to navigation and user messages.
 * collectActions drives this, and the handler runs each event with the fragment as receiver, so
 * the fragment must be attached whenever its context or activity is needed.
 */
package unnamed

import android.net.Uri
import de.talrato.profis.nativemessenger.NativeEvent
import de.talrato.profis.nativemessenger.SnackbarLevel
import de.talrato.profis.partner.plugin.mover.MoverPlugin
import de.talrato.profis.partner.plugin.mover.features.messenger.MessengerFragment
import de.talrato.profis.partner.pluginapi.pdf.C24PdfActivity
import retrofit2.HttpException

/**
 * Collects messenger actions and handles them for a [MessengerFragment].
 */
internal class MessengerActionCollector(
    private val actionFlow: EventFlow<NativeEvent>,
    private val messengerFragment: MessengerFragment
) {
    
    /**
     * Suspends while the flow is collected, handing every event in turn to one handler bound to
     * the fragment.
     */
    suspend fun collectActions() {
        actionFlow.collect(MessengerActionHandler(messengerFragment))
    }
    
    private class MessengerActionHandler(private val messengerFragment: MessengerFragment) : FlowCollector<NativeEvent> {
        override suspend fun emit(action: NativeEvent) {
            AppLog.logInfo("onMessengerInteraction: received action ${action::class.java.simpleName}")
            
            with(messengerFragment) {
                AppLog.logInfo("onMessengerInteraction received action: ${action::class.java.simpleName}")
                // Events of any other type reach the empty else branch and are ignored.
                when (action) {
                    is NativeEvent.UrlClickEvent -> {
                        handleMessengerUrl(action.url)
                    }
                    is NativeEvent.PdfClickEvent -> {
                        val url = action.url
                        // An empty PDF URL is skipped, so no activity is opened.
                        if (url.isNotEmpty()) {
                            AppLog.logInfo("Opening Pdf Activity with url: $url")
                            C24PdfActivity.PdfOpener.openPdf(Uri.parse(url), requireContext())
                        }
                    }
                    is NativeEvent.SnackbarEvent -> {
                        val level = action.level
                        val message = action.message
                        // Info level shows a notice, warning and error share the plain text
                        // message, and any other level shows nothing.
                        if (level == SnackbarLevel.InfoLevel) {
                            CorePluginMessages.showNotice(message)
                        } else if (level == SnackbarLevel.WarningLevel || level == SnackbarLevel.ErrorLevel) {
                            CorePluginMessages.showText(message)
                        }
                    }
                    is NativeEvent.MessengerErrorEvent -> {
                        // With the feature toggle off, messenger errors are not surfaced at all.
                        if (MoverPlugin.apiService.featureToggle.isEnabled()) {
                            val exception = action.exception
                            // The status is read from the exception's cause, so a non-HTTP cause
                            // falls through to the later checks.
                            val httpException = exception.cause as? HttpException
                            if (httpException != null && httpException.code == 422) {
                                AppLog.logWarning("Received invalid pair uuid: ${viewModel.pairUuid}")
                                // Going back to the previous job screen is launched as a coroutine
                                // on the api service's scope, apart from the URL unregister that
                                // follows.
                                CoroutineBuilders.launchCoroutineDefault(MoverPlugin.apiService.scope) {
                                    showPreviousMessengerJobFragment()
                                }
                                val urlRegistry = MoverPlugin.apiService.urlRegistry
                                val baseUrl = EnvironmentUrls.baseUrl(
                                    MoverPlugin.internalServices.environmentProvider.current().environment
                                )
                                urlRegistry.unregister("$baseUrl/sp/native/stack/jobs")
                            } else {
                                val forbiddenException = exception.cause as? HttpException
                                // A 403 cause pops the back stack to MessengerFragment with the
                                // inclusive flag and tells the user the page is unavailable.
                                if (forbiddenException != null && forbiddenException.code == 403) {
                                    AppLog.logInfoWithThrowable("permission failed", exception)
                                    val hostActivity = activity
                                    val fragmentManager = hostActivity?.supportFragmentManager
                                    // The pop is attempted only when a fragment manager exists and
                                    // has not saved its state, since AndroidX disallows back-stack
                                    // changes after that; otherwise a warning is logged and the
                                    // message is still shown.
                                    if (fragmentManager != null && !fragmentManager.isStateSaved) {
                                        fragmentManager.popBackStackTo(MessengerFragment::class.java, true, null)
                                    } else {
                                        AppLog.logWarning("[Forbidden Exception] pop fragment failded | isStateSaved: ${fragmentManager?.isStateSaved}")
                                    }
                                    CorePluginMessages.showText("Die Seite ist nicht verf\u00fcgbar.")
                                } else if (isRetryable(exception)) {
                                    AppLog.logInfoWithThrowable("Api call failed", exception)
                                    CorePluginMessages.showText("Es besteht ein Problem mit der Internetverbindung. Bitte versuchen Sie es erneut.")
                                } else {
                                    AppLog.logWarningWithThrowable("Received unhandled messenger error!", exception)
                                    CorePluginMessages.showText("Es ist ein Fehler aufgetreten. Bitte versuchen Sie es erneut.")
                                }
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
    }
}

/** The HTTP status of a failed retrofit call (HttpException.code()). */
private val HttpException.code: Int get() = code()
