/*
 * Turns a pair of rectangles into a TransformOrigin and writes it to colorState on each call,
 * working one axis at a time.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

// Fractions of [rect] at the centre of its overlap with [container]; 0 or 1 when they do not overlap.
class RectOverlapColorLambda(
    private val colorState: MutableState2<androidx.compose.ui.graphics.TransformOrigin>
) : Function2<RectF2, RectF2, Unit> {
    override fun invoke(container: RectF2, rect: RectF2) {
        var fX = 0.0f
        var fY = 0.0f
        
        if (rect.left < container.right) {
            if (rect.right <= container.left) {
                fX = 1.0f
            } else if (rect.right - rect.left != 0) {
                // Takes the integer midpoint of the overlap, truncated. For example, rect 0..100
                // against container 50..200 overlaps on 50..100, the midpoint is 75, so fX = 0.75.
                // A rect that starts at or past the container's right edge keeps 0, and so does a
                // zero-width rect.
                val overlapX = (maxOf(container.left, rect.left) + minOf(container.right, rect.right)) / 2
                fX = (overlapX - rect.left).toFloat() / (rect.right - rect.left)
            }
        }
        
        if (rect.top < container.bottom) {
            if (rect.bottom <= container.top) {
                fY = 1.0f
            } else if (rect.height() != 0) {
                val overlapY = (maxOf(container.top, rect.top) + minOf(container.bottom, rect.bottom)) / 2
                fY = (overlapY - rect.top).toFloat() / rect.height()
            }
        }
        
        val packed = FloatPairPacker.packFloats(fX, fY)
        colorState.setValue(androidx.compose.ui.graphics.TransformOrigin(packed))
    }
}
