/*
 * Suspending call that sends a page-finished event carrying the message into the owner's events,
 * suspending while that send suspends.
 */
package unnamed

/* synthetic */ class SendMessageCoroutine3(
    private val owner: WebViewListener,
    private val message: String,
) {
    suspend operator fun invoke() {
        owner.events.send(
            WebViewEvent.PageFinishedEvent(
                message
            )
        )
    }
}
