/*
 * Forwards WebView page-load progress and console messages into the listener's flows, emitting
 * each one on a new coroutine in the listener's scope, and hands file-chooser requests to the
 * listener.
 */
package unnamed

import android.net.Uri
import android.webkit.ConsoleMessage
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import kotlinx.coroutines.launch

/**
 * Custom [WebChromeClient] that forwards various browser events to the [WebViewListener].
 */
internal class ListeningChromeClient(
    private val listener: WebViewListener,
) : WebChromeClient() {

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        listener.scope.launch { listener.progress.emit(newProgress) }
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams,
    ): Boolean {
        listener.fileChooser(filePathCallback, fileChooserParams)
        // Returning true tells the WebView that the request is handled, so the listener must
        // eventually invoke filePathCallback.
        return true
    }

    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        consoleMessage?.let { msg ->
            listener.scope.launch { listener.consoleMessages.emit(msg) }
        }
        return super.onConsoleMessage(consoleMessage)
    }
}
