@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package unnamed

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect

// Waits while the connection state is Closed, then brings the stored offset into view.
class CursorBlinkLoop(
    val visibleState: State<ConnectionState>,
    val textState: TextFieldState,
    val state: MutableState<Offset?>,
    val bringIntoViewRequester: BringIntoViewRequester
) {

    suspend fun run() {
        while (visibleState.value == ConnectionState.Closed) {
            val offset = textState.scrollTarget
            if (offset != null) {
                animateScroll(
                    offset
                )
            }

            // Polls every 10 ms. The loop ends only when the state leaves Closed or the coroutine
            // is cancelled.
            kotlinx.coroutines.delay(10L)
        }
        val value = state.value
        if (value != null) {
            // A 2 px square centred on the offset; (0, 204) becomes Rect(-1, 203, 1, 205).
            bringIntoViewRequester.bringIntoView(Rect(value.x - 1f, value.y - 1f, value.x + 1f, value.y + 1f))
        }

        // Cleared even when already null, so a stored offset is used at most once.
        state.value = null
    }

    /** Brings the text state's scroll target into view, as the same 2 px square run() uses for the stored offset. */
    private suspend fun animateScroll(offset: Offset) {
        bringIntoViewRequester.bringIntoView(Rect(offset.x - 1f, offset.y - 1f, offset.x + 1f, offset.y + 1f))
    }
}
