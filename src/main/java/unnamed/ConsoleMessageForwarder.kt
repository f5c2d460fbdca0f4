/*
 * Wraps one WebView console message in a ConsoleLogEvent and emits it on the owner's events
 * stream.
 */
package unnamed

import android.webkit.ConsoleMessage
import kotlinx.coroutines.CoroutineScope

class ConsoleMessageForwarder(private val owner: PluginChromeClient, private val message: ConsoleMessage) {
    suspend operator fun invoke(scope: CoroutineScope) {
        owner.events.emit(WebViewEvent.ConsoleLogEvent(message))
    }
}
