/*
 * Scrolls a multi-line text field so the pending cursor's rect, stretched downward by a padding,
 * comes into view after a text layout, then clears the pending cursor index. A single-line field,
 * or one whose layout already has at least maxLines lines, only has its pending index cleared.
 */
package unnamed

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import kotlinx.coroutines.CancellationException

@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
class CursorScrollLoop(val cursorState: MutableState<Int?>, val layout: TextLayoutResult, val index: Int, val textState: TextFieldState, val bringIntoViewRequester: BringIntoViewRequester) {
    suspend fun run() {
        try {
            val cursorOffset = cursorState.value ?: return
            val textLayout = layout
            // The rect's bottom grows by index pixels, so a cursor rect ending at 40 with an index
            // of 32 is requested down to 72.
            val it = textLayout.getCursorRect(
                cursorOffset
            ).copy(
                bottom = textLayout.getCursorRect(
                    cursorOffset
                ).bottom + index
            )

            if ((textState.maxLines.value == 1) != false || layout.lineCount >= textState.maxLines.value) {
                cursorState.value = null
                return
            }

            bringIntoViewRequester.bringIntoView(it)
            cursorState.value = null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Other failures are ignored
        }
    }
}
