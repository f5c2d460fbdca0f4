/*
 * Animates the owner's scroll state to offset rounded to a whole number. Only after that call
 * returns does it ask the owner's relocation requester to bring spec into view.
 */
package unnamed

import kotlin.math.ceil
import kotlin.math.floor

internal class ScrollFlingContinuation(
    private val owner: TextFieldSelectionNode,
    private val offset: Float,
    private val spec: Rect2
) {

    suspend fun fling() {
        val scrollState = owner.scrollState
        // Rounds away from zero; NaN and infinite values pass through unchanged.
        val target = if (offset.isNaN() || offset.isInfinite()) {
            offset
        } else {
            // For example, 2.3 becomes 3.0 and -2.3 becomes -3.0, while 0.0 goes through floor and
            // stays 0.0.
            val roundedValue = if (offset > 0.0f) {
                ceil(offset)
            } else {
                floor(offset)
            }
            roundedValue.toFloat()
        }

        AnimationKt.animateFloatValue(scrollState, target)

        val requester = owner.relocation.requester
        requester.bringIntoView(spec)
    }
}
