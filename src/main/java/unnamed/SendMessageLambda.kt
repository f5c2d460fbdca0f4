/*
 * Reports a successfully sent native message to the web view. It sends a MessageSentSuccessEvent
 * carrying the message id and text through the event channel of the view model's messenger
 * configuration, which the two private extension properties below reach.
 */
package unnamed

import de.talrato.profis.nativemessenger.NativeEvent

import kotlinx.coroutines.CoroutineScope
import unnamed.MessengerViewModel2 as MessengerViewModel

class SendMessageLambda(
    private val owner: MessengerViewModel,
    private val messageId: String,
    private val text: String
) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (owner.contextProperties).webViewEvents.send(
            NativeEvent.MessageSentSuccessEvent(
                messageId = messageId,
                messageText = text
            )
        )
    }
}

/** The web-view messenger's set-up, whose event channel carries the native events to the web view. */
private val MessengerViewModel.contextProperties: NativeMessengerConfiguration get() = configuration

private val NativeMessengerConfiguration.webViewEvents get() = events
