/*
 * Holds four ripple alpha values, one per interaction state, and compares them by value. Equality,
 * hashing and text output all use the fields in the same order. @Immutable tells Compose an
 * instance never changes, so a recomposition can skip when it gets an equal one.
 */
package unnamed

import androidx.compose.runtime.Immutable

@Immutable
class RippleAlpha(
    val draggedAlpha: Float,
    val focusedAlpha: Float,
    val hoveredAlpha: Float,
    val pressedAlpha: Float,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RippleAlpha) return false
        return draggedAlpha == other.draggedAlpha &&
            focusedAlpha == other.focusedAlpha &&
            hoveredAlpha == other.hoveredAlpha &&
            pressedAlpha == other.pressedAlpha
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 before adding the next field's hash, so swapping two alphas
        // usually changes the result.
        var result = draggedAlpha.hashCode()
        result = 31 * result + focusedAlpha.hashCode()
        result = 31 * result + hoveredAlpha.hashCode()
        result = 31 * result + pressedAlpha.hashCode()
        return result
    }

    override fun toString(): String {
        return "RippleAlpha(draggedAlpha=$draggedAlpha, focusedAlpha=$focusedAlpha, " +
            "hoveredAlpha=$hoveredAlpha, pressedAlpha=$pressedAlpha)"
    }
}
