/*
 * A DrawingCanvas on which almost every operation fails with UnsupportedOperationException,
 * whether drawing, clipping, transforming, saving, restoring, flushing or resetting.
 * clipRectBounds and drawRectBounds are the only overrides that do not throw here; they call the
 * interface's default bodies instead. It suits only paths that never reach the canvas, since any
 * call that does reach it fails at run time rather than at compile time.
 */
package unnamed

class ThrowingCanvas : DrawingCanvas {
    /**
     * An expression body of throw has type Nothing, which is a subtype of every return type, so
     * each override compiles against the interface signature.
     */
    override fun clipRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) =
            throw UnsupportedOperationException()

    /**
     * Both Rect2 overloads delegate to super; whether they succeed depends on what those defaults
     * call on this canvas.
     */
    override fun clipRectBounds(rect: Rect2, clipOp: Int) =
            super.clipRectBounds(rect, clipOp)

    override fun drawRectBounds(rect: Rect2, paint: PaintAdapter) =
            super.drawRectBounds(rect, paint)

    override fun drawLine(p1: Long, p2: Long, paint: PaintAdapter) =
            throw UnsupportedOperationException()

    override fun drawImage(image: ItemSource, topLeftOffset: Long, paint: PaintAdapter) =
            throw UnsupportedOperationException()

    override fun drawImageRect(
        image: ItemSource, srcOffset: Long, srcSize: Long, dstOffset: Long, dstSize: Long,
        paint: PaintAdapter
    ) = throw UnsupportedOperationException()

    override fun drawArc(
        left: Float, top: Float, right: Float, bottom: Float, startAngleDegrees: Float,
        sweepAngleDegrees: Float, paint: PaintAdapter
    ) = throw UnsupportedOperationException()

    override fun drawRoundRect(
        left: Float, top: Float, right: Float, bottom: Float, radiusX: Float, radiusY: Float,
        paint: PaintAdapter
    ) = throw UnsupportedOperationException()

    override fun drawCircle(radius: Float, center: Long, paint: PaintAdapter) =
            throw UnsupportedOperationException()

    /**
     * drawOval also takes a Rect2 but, unlike the two Rect2 overloads above, throws directly.
     */
    override fun drawOval(rect: Rect2, paint: PaintAdapter) =
            throw UnsupportedOperationException()

    override fun drawRect(
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        paint: PaintAdapter
    ) =
            throw UnsupportedOperationException()

    override fun drawPath(path: DrawContext2, paint: PaintAdapter) =
            throw UnsupportedOperationException()

    override fun concat(matrix: FloatArray) =
            throw UnsupportedOperationException()

    override fun flush() =
            throw UnsupportedOperationException()

    /**
     * save throws before any state is recorded, so code pairing save with restore fails on the
     * save.
     */
    override fun save() =
            throw UnsupportedOperationException()

    override fun restore() =
            throw UnsupportedOperationException()

    override fun clipPath(path: DrawContext2, clipOp: Int) =
            throw UnsupportedOperationException()

    override fun translate(dx: Float, dy: Float) =
            throw UnsupportedOperationException()

    override fun scale(sx: Float, sy: Float) =
            throw UnsupportedOperationException()

    override fun rotate(degrees: Float) =
            throw UnsupportedOperationException()

    override fun reset() =
            throw UnsupportedOperationException()
}
