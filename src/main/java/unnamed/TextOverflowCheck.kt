/*
 * Text layout callback that shrinks progressState by usedHeight on each overflowing layout,
 * stopping at minimumSpacePercentage.
 */
package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.TextUnit

class TextOverflowCheck(private val progressState: MutableFloatState, private val usedHeight: TextUnit, private val minimumSpacePercentage: TextUnit, private val isTextOverflowing: MutableState<Boolean>) : (TextLayoutInfo) -> Unit {
    override fun invoke(textLayoutResult: TextLayoutInfo) {
        if (textLayoutResult.didOverflowWidth || textLayoutResult.didOverflowHeight) {
            // Example: progress 50, usedHeight 10 and minimum 35 give 40; the next overflow would
            // give 30, so progress clamps to 35 and overflow is flagged.
            if (progressState.progress - usedHeight.value <= minimumSpacePercentage.value) {
                progressState.progress = minimumSpacePercentage.value
                isTextOverflowing.value = true
            } else {
                progressState.progress = progressState.progress - usedHeight.value
            }
        } else {
            isTextOverflowing.value = true
        }
    }
}
