/*
 * Draws one bar of a stripe indicator: a filled rounded rectangle in trackColor whose height grows
 * with the progress value, then a rounded outline one dp wide in progressColor. Both corners use
 * strokeWidth as their radius. With index 1, total 4 and a height of 200, containerHeight is 50.
 * progress.currentValue must hold a Number, or the cast fails.
 */
package unnamed

internal class CanvasStripeDrawer(
    private val index: Int,
    private val total: Int,
    private val progress: AnimatableState,
    private val strokeWidth: Float,
    private val trackColor: Long,
    private val progressColor: Long,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        val this_ = drawScope
        val calibratedWidth = PackedSize.getWidth(this_.size)
        val calibratedHeight = PackedSize.getHeight(this_.size)
        val containerHeight = (index.toFloat() / total) * calibratedHeight
        // The first packed value is the width. The second is progress times containerHeight,
        // so 0.5 × 50 gives 25.
        val barSize = OffsetKt.packOffset(
            calibratedWidth,
            (progress.currentValue as Number).toFloat() * containerHeight
        )
        DrawHelper.drawRoundRect(
            drawScope = this_,
            color = trackColor,
            size = barSize,
            cornerRadius = packFloats(this_.toPx(strokeWidth), this_.toPx(strokeWidth)),
        )
        DrawHelper.drawRoundRect(
            drawScope = this_,
            color = progressColor,
            cornerRadius = packFloats(this_.toPx(strokeWidth), this_.toPx(strokeWidth)),
            style = StrokeStyle(this_.toPx(1f)),
        )
    }
}
