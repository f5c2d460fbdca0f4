/*
 * Calls the event handler with null when the quote section is expanded and sending is set;
 * otherwise does nothing.
 */
package unnamed

import androidx.compose.runtime.MutableState

class SendAttachmentsCoroutine(
    private val state: QuoteBlockerState,
    private val isSending: MutableState<Boolean>,
    private val eventHandler: EventHandler
) {

    suspend operator fun invoke() {
        if (state.isExpanded.value && isSending.value) {
            eventHandler(null)
        }
    }
}
