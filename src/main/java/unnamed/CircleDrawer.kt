/*
 * Draws a circle in the stored color through DrawHelper, passing half the stroke width after
 * converting it to pixels.
 */
package unnamed

class CircleDrawer(@JvmField val strokeWidth: Float, @JvmField val color: Long) : (DrawingScope) -> Unit {
    override fun invoke(scope: DrawingScope) {
        DrawHelper.drawCircle(scope, color, scope.toPx(strokeWidth) / 2f, 0L, null, 124)
    }
}
