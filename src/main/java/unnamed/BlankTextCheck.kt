/*
 * When the observed text is not blank, asks the requester to bring a zero-width rectangle that is
 * offset tall into view; blank text does nothing.
 */
package unnamed

import androidx.compose.foundation.relocation.BringIntoViewRequester

import androidx.compose.ui.geometry.Rect
import androidx.compose.runtime.MutableState
class BlankTextCheck(
    private val textState: MutableState<String>,
    private val animator: BringIntoViewRequester,
    private val offset: Float,
) {
    suspend fun check() {
        if (textState.value.isNotBlank()) {
            animator.bringIntoView(Rect(0.0f, 0.0f, 0.0f, offset))
        }
    }
}
