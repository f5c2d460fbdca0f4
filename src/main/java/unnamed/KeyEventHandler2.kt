package unnamed

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type
import androidx.compose.ui.input.key.KeyEvent as ComposeKeyEvent

/**
 * Key event handler that runs the default search when backspace is released on an empty query.
 * The event is never consumed.
* */
class KeyEventHandler2(private val viewModel: ChatSearchStateHolder) : (ComposeKeyEvent) -> Boolean {
    override fun invoke(it: ComposeKeyEvent): Boolean {
        val event = it.nativeKeyEvent
        if (
            it.type == KeyEventType.KeyUp &&
            Key(event.keyCode) == Key.Backspace
        ) {
            // Backspace runs the search only when the query is already empty, and does so on every
            // release.
            if (viewModel.query.value.isEmpty()) {
                viewModel.search()
            }
        }
        // Returning false leaves the event unconsumed, so it still reaches other handlers.
        return false
    }
}
