/*
 * Sends a PageStartedEvent carrying the stored token to client.events, suspending until send
 * returns.
 */
package unnamed

class RequestSuspendLambda2(
    val client: WebViewListener,
    val token: String,
) {
    suspend fun invoke() {
        client.events.send(PageStartedEvent(token))
    }
}
