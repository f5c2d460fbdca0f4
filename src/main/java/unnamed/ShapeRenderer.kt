/*
 * Draws a text layout's painter onto a canvas, clipping to the layout size when the layout
 * overflows and its overflow mode is not 3. It chooses either a brush path with an alpha or a
 * solid-color path, and fills null style parts with defaults.
 */
package unnamed

internal object ShapeRenderer {
    fun draw(canvas: DrawingCanvas, layout: TextLayout) {
        val input = layout.input
        val style = input.style.attributes

        val isEditable = if (layout.isOverflowing()) {
            !StyleUtils.sameMode(input.overflowMode, 3)
        } else false

        if (isEditable) {
            val packedSize = layout.size
            // layout.size packs two Ints, the high 32 bits first and the low 32 bits second; for
            // example, 0x0000006400000032 gives 100 and 50.
            val size = BO3.a(
                (packedSize shr 32).toInt(),
                (packedSize and 0xFFFFFFFFL).toInt()
            )
            val rect = RectFactory.toRect(0L, size)
            canvas.save()
            canvas.clipRect(rect, 1)
        }

        val textDecoration = style.textDecoration ?: StrokeStyle2.Default
        val drawStyle = style.shadow ?: SortOrder.Default
        val textDirection = style.drawStyle ?: Placeholder
        val color = style.color

        try {
            val brush = color.brush()
            if (brush != null) {
                // Identity check: the shared Default instance gets alpha 1.0, and any other color
                // gets its width().
                val alpha = if (color !== LineStyle.Default) color.width() else 1.0f
                CanvasBrushDrawer.drawBrushed(
                    layout.painter, canvas, brush, alpha, drawStyle, textDecoration, textDirection, 3
                )
            } else {
                val lineColor = if (color !== LineStyle.Default) color.colorValue() else ColorHolder.Black
                BorderPainter.drawBorder(
                    layout.painter, canvas, lineColor, drawStyle, textDecoration, textDirection
                )
            }
        } finally {
            // Runs under the same condition as save, even when drawing throws.
            if (isEditable) {
                canvas.flush()
            }
        }
    }
}
