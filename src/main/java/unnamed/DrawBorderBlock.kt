/*
 * Chooses one of three ways to draw the brush as a rounded rectangle: a plain fill, a fill clipped
 * to an inset area, or a stroke with shrunken corners.
 */
package unnamed

/** Draws the content and then a rounded border on top of it. */
class DrawBorderBlock(
    private val fill: Boolean,
    private val brush: PaintBrush,
    private val radius: Long,
    private val strokeWidth: Float,
    private val inset: Float,
    private val offset: Long,
    private val size: Long,
    private val stroke: StrokeStyle
) : (ContentDrawArea) -> Unit {

    override fun invoke(drawscope: ContentDrawArea) {
        drawscope.drawContent()
        if (this.fill) {
            DrawCommands.roundRect(
                drawscope,
                this.brush,
                0L,
                0L,
                this.radius,
                null,
                246
            )
        } else if (CornerValues.x(this.radius) < this.strokeWidth) {
            // corners are smaller than the stroke: clip to the inset area and fill it
            val left = this.inset
            // Left and top share the inset, so the clip rectangle is the area shrunk by inset on
            // every side.
            val right = SizeValues.width(drawscope.size()) - this.inset
            val bottom = SizeValues.height(drawscope.size()) - this.inset
            val context = drawscope.drawContext()
            val previousSize = context.currentSize()
            // The canvas is saved before clipping and restored in finally, so the clip does not
            // carry into later drawing even if the fill throws.
            context.canvas().save()
            try {
                context.transform.clipRect(left, left, right, bottom, 0)
                DrawCommands.roundRect(
                    drawscope,
                    this.brush,
                    0L,
                    0L,
                    this.radius,
                    null,
                    246
                )
            } finally {
                DrawState.restore(context, previousSize)
            }
        } else {
            // The radius is shrunk by the stroke width, and offset and size place the stroke.
            DrawCommands.roundRect(
                drawscope,
                this.brush,
                this.offset,
                this.size,
                BorderShapes.shrink(this.strokeWidth, this.radius),
                this.stroke,
                208
            )
        }
    }
}
