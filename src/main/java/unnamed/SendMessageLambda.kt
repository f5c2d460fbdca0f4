package unnamed

import de.talrato.profis.nativemessenger.NativeEvent

import kotlinx.coroutines.CoroutineScope

class SendMessageLambda(
    private val owner: MessengerViewModel,
    private val messageId: String,
    private val text: String
) :
    suspend (CoroutineScope) -> Unit {
    /**
     * Suspending call that reports the sent message back to the web view with its id and text.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (owner.contextProperties).webViewEvents.send(
            NativeEvent.MessageSentSuccessEvent(
                messageId = messageId,
                messageText = text
            )
        )
    }
}
