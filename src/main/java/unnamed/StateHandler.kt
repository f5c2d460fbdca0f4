/*
 * Handles native messenger events for an InstructionJobQueue, one event per call. Each event takes
 * the first matching branch and then returns, and any other event type is ignored.
 */
package unnamed

import de.talrato.profis.nativemessenger.NativeAction
import de.talrato.profis.nativemessenger.NativeEvent

@Suppress("USELESS_IS_CHECK")
class StateHandler(private val owner: InstructionJobQueue) : R21<NativeEvent> {
    override suspend fun a(value: NativeEvent) {
        handleState(value)
    }

    suspend fun handleState(event: NativeEvent) {
        val state = event
        // Refresh and reload requests both restart the initial call with RefreshInstructions(true,
        // false) and no continuation.
        if (state is NativeEvent.RefreshRequest || state is NativeEvent.ReloadRequest) {
            owner.startInitialCall(
                refreshInstructionParam = RefreshInstructions(true, false),
                continuation = null
            )
            return
        }
        if (state is NativeEvent.NavigateBack) {
            owner.interactionFlow.emit(NativeAction.NavigateBackAction)
            return
        }
        if (state is NativeEvent.Send) {
            // Blank text, whether empty or only whitespace, is dropped and changes neither the
            // draft nor anything else. Otherwise the draft is set before sendMessage, which
            // receives no text argument.
            if (state.text.isBlank()) return
            owner.draftText.value = state.text
            owner.sendMessage()
            return
        }
        if (state is NativeEvent.TextChanged) {
            // A text change only updates the draft; nothing is sent.
            owner.draftText.value = state.text
            return
        }
    }
}
