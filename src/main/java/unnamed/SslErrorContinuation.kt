/*
 * Turns an SSL error into a WebViewEvent.ReceivedError holding its primary error code, text form
 * and URL, and sends it on the owner's events; sending may suspend.
 */
package unnamed

import android.net.http.SslError

internal class SslErrorContinuation(
    private val owner: WebViewListener,
    private val error: SslError,
) {

    suspend fun run() {
        val receivedErrorEvent = WebViewEvent.ReceivedError(
            error.primaryError,
            error.toString(),
            error.url,
        )

        owner.events.send(receivedErrorEvent)
    }
}
