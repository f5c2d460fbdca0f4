/*
 * Declares the drawing surface that painting code calls into: transforms, clipping with an Int
 * clip operation, save and restore, and draws of shapes, lines, paths and images that each take a
 * PaintAdapter. Positions and sizes for circles, lines and images are passed as Long values.
 * Rectangles come either as a Rect2 or as four edge floats.
 */
package unnamed

interface DrawingCanvas {
    fun translate(horizontal: Float, vertical: Float)

    fun rotate(degrees: Float)

    fun drawCircle(radius: Float, center: Long, paint: PaintAdapter)

    fun clipPath(path: DrawContext2, clipOp: Int)

    fun drawPath(path: DrawContext2, paint: PaintAdapter)

    fun drawImage(image: ItemSource, topLeftOffset: Long, paint: PaintAdapter)

    fun drawRoundRect(
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        radiusX: Float,
        radiusY: Float,
        paint: PaintAdapter
    )

    fun save()
    fun drawLine(p1: Long, p2: Long, paint: PaintAdapter)

    fun drawRect(rect: Rect2, paint: PaintAdapter)

    fun restore()

    fun clipRect(rect: Rect2, clipOp: Int)

    /**
     * Takes the same rectangle as drawRect, given by its four edges instead of a Rect2.
     */
    fun drawRectFromEdges(
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        paint: PaintAdapter
    )

    fun concat(matrix: FloatArray)

    fun clipRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int)

    fun scale(sx: Float, sy: Float)

    fun flush()

    fun reset()

    fun drawImageRect(
        image: ItemSource,
        srcOffset: Long,
        srcSize: Long,
        dstOffset: Long,
        dstSize: Long,
        paint: PaintAdapter
    )

    fun drawOval(rect: Rect2, paint: PaintAdapter)

    fun drawArc(
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        startAngle: Float,
        sweepAngle: Float,
        paint: PaintAdapter
    )
}
