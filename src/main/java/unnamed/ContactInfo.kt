package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * The quote form's message input (QuoteInputState.messageInputState): the entered text (TextChangeHandler5 stores
 * each edit, the draft sync restores it as [message]) and whether a change is still pending (StateUpdater).
 * Starts empty, with no pending change.
 */
class ContactInfo(
    val text: MutableState<String> = mutableStateOf(""),
    val pendingChangeState: MutableState<Boolean> = mutableStateOf(false),
) {
    /** [text] under the name the draft sync restores the message by. */
    val message: MutableState<String>
        get() = text

    /** The quote templates the loaded quote offers, with the consumer's name (QuoteLoadCoroutine sets them). */
    var quoteTemplates: QuoteTemplates = QuoteTemplates()

    /**
     * The message's check in the quote form's submit condition (QuoteInputState.canSubmit). Nothing in the tree
     * checks the free-text message (it has no e-mail field and no rule on addresses in it), so it never blocks
     * submitting.
     */
    val isEmailValid: Boolean
        get() = true
}
