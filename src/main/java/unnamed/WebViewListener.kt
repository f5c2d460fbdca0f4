package unnamed

import android.net.Uri
import android.net.http.SslError
import android.webkit.ConsoleMessage
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * One web view's events (WebViewServiceImpl hands it to the web view's chrome and page clients):
 * the clients report here, the screen reads the events through [pageResult], and the screen's
 * callbacks answer the file chooser, the URL checks and the closing of an empty web view.
 */
class WebViewListener(
    private val onShowFileChooser: (ValueCallback<Array<Uri>>, WebChromeClient.FileChooserParams) -> Boolean,
    private val onShouldOverrideUrlLoading: UrlLoadingCallback,
    val linkSource: LinkSource,
    private val onCloseEmptyWebView: () -> Unit,
) {
    val scope = MainScope()

    /** The page's events in order (started, resources, finished, errors). */
    val events = Channel<WebViewEvent>(Channel.UNLIMITED)

    val eventChannel: Channel<WebViewEvent> get() = events

    val progress = MutableSharedFlow<Int>()

    val consoleMessages = MutableSharedFlow<ConsoleMessage>()

    /** An app link that fails inside the web view closes it when it has no page of its own. */
    val errorCallback: (WebView?) -> Unit = { view -> if (view?.url.isNullOrBlank()) onCloseEmptyWebView() }

    /** All events of the page, progress and console messages included. */
    fun pageResult(): Flow<WebViewEvent> = merge(
        events.receiveAsFlow(),
        progress.map { WebViewEvent.ProgressChanged(it) },
        consoleMessages.map { WebViewEvent.ConsoleLog(it) },
    )

    fun fileChooser(callback: ValueCallback<Array<Uri>>, params: WebChromeClient.FileChooserParams): Boolean =
        onShowFileChooser(callback, params)

    /** True when the screen took the URL; otherwise the app link handling opens it. */
    fun shouldInterceptUrl(url: String): Boolean = onShouldOverrideUrlLoading(url)

    suspend fun onLoadResource(url: String) = events.send(WebViewEvent.LoadResource(url))

    suspend fun onPageStarted(url: String) = events.send(WebViewEvent.PageStarted(url))

    suspend fun onPageFinished(url: String) = events.send(WebViewEvent.PageFinishedEvent(url))

    suspend fun onReceivedError(errorCode: Int, description: String?, failingUrl: String?) =
        events.send(WebViewEvent.ReceivedError(errorCode, description, failingUrl))

    suspend fun onReceivedSslError(error: SslError) =
        events.send(WebViewEvent.ReceivedError(error.primaryError, error.toString(), error.url))
}
