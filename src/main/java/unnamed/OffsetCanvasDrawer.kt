/*
 * Draws a line in Palette.lineColor with a stroke of scope.toPx(2f). Its endpoints come from
 * FloatPairBits.packFloats of offsetX and offsetY, each paired with zero.
 */
package unnamed

class OffsetCanvasDrawer(
    val offsetX: ValueHolder<Float>,
    val offsetY: ValueHolder<Float>
) : (DrawingScope) -> Unit {

    override fun invoke(scope: DrawingScope) {
        scope.drawSegment(
            color = Palette.lineColor,
            start = FloatPairBits.packFloats(offsetX.value, 0f),
            end = FloatPairBits.packFloats(offsetY.value, 0f),
            strokeWidth = scope.toPx(2f)
        )
    }
}
