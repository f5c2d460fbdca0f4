/*
 * Saves the events text field's current text. It takes a snapshot of the text, raises isSending,
 * runs the save in the view model scope and lowers isSending once the save returns.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class RefreshAction(
    private val receiver: EventsViewModel
) : () -> Unit{
    override fun invoke() {
        // The text is read before the launch, so edits made during the save do not change what is
        // saved.
        val text = receiver.state.textFieldState.value.snapshot().text.toString()
        receiver.state.isSending.value = true
        receiver.viewModelScope.launch {
             SaveTextCoroutine(
                repository = receiver,
                text = text,
            ).run()
            receiver.state.isSending.value = false
        }
    }
}

/** The image gallery's pull-to-refresh action (UiComposables.showPullRefresh): runs the state holder's reload. */
fun RefreshAction(state: ImageUploadState): () -> Unit = { state.onRefresh() }
