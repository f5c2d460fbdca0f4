package unnamed

import android.webkit.ConsoleMessage

/**
 * The class is sealed, so a when over events must cover every case.
 */
sealed class WebViewEvent {

    data class ProgressChanged(val newProgress: Int) : WebViewEvent()

    data class ConsoleLog(val consoleMessage: ConsoleMessage) : WebViewEvent()

    data class PageStarted(val url: String) : WebViewEvent()

    data class LoadResource(val url: String) : WebViewEvent()

    open class PageFinished(val url: String) : WebViewEvent()

    /** The page-finished event as the web view listener sends it; a [PageFinished], so `is PageFinished` covers it. */
    class PageFinishedEvent(url: String) : PageFinished(url)

    object ContentLoadedEvent : WebViewEvent()

    object ContentResetEvent : WebViewEvent()

    /**
     * description and failingUrl may be null.
     */
    data class ReceivedError(val errorCode: Int, val description: String?, val failingUrl: String?) : WebViewEvent()
}
