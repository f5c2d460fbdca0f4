/*
 * Implements the tree's DrawingCanvas by forwarding each call to an android.graphics.Canvas held
 * in a mutable field. Arguments are converted on the way: packed Offset longs become x and y
 * floats, PaintAdapter becomes its framework paint, Path2 and BitmapImageSource give up their
 * native path and bitmap, and clip op codes become Region.Op values. Every call uses whichever
 * canvas the field holds at that moment. drawImageRect reuses two scratch Rect objects, so
 * concurrent calls on one instance would share them.
 */
package unnamed

import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.Region
import kotlin.PublishedApi
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.unit.IntOffset
// The tree's canvas interface (DrawingCanvas) draws with PaintAdapter, Compose's Paint in the tree's form.
import unnamed.PaintAdapter as Paint
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.geometry.Offset

@PublishedApi
internal class AndroidCanvasDrawScope :
    DrawingCanvas {
    /**
     * Scratch rectangles for drawImageRect, created together on its first call and overwritten on
     * every later call so no Rect is allocated per draw; both stay null until then.
     */
    private var srcRect: Rect? = null
    private var dstRect: Rect? = null

    /**
     * Starts as NativeCanvasHolder.canvas; assigning another canvas redirects all later calls.
     */
    var canvas: android.graphics.Canvas = NativeCanvasHolder.canvas

    override fun reset() {
        CanvasReordering.setReorderingBarrier(canvas, true)
    }

    override fun save() {
        canvas.save()
    }

    override fun restore() {
        CanvasReordering.setReorderingBarrier(canvas, false)
    }

    override fun drawArc(
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        startAngle: Float,
        sweepAngle: Float,
        paint: Paint
    ) {
        // useCenter is false, so no lines are drawn from the arc ends to the oval's center.
        canvas.drawArc(
            left,
            top,
            right,
            bottom,
            startAngle,
            sweepAngle,
            false,
            paint.asFrameworkPaint()
        )
    }

    override fun drawCircle(
        radius: Float,
        center: Long,
        paint: Paint
    ) {
        // The center arrives as a packed Offset long, and Offset.getX and Offset.getY unpack its
        // two floats.
        canvas.drawCircle(Offset.getX(center), Offset.getY(center), radius, paint.asFrameworkPaint())
    }

    override fun clipPath(path: DrawContext2, clipOp: Int) {
        // Only a Path2 exposes a native path; any other DrawContext2 throws
        // UnsupportedOperationException instead of being clipped.
        val nativePath = (path as? Path2)?.internalPath
            ?: throw UnsupportedOperationException("Unable to obtain android.graphics.Path")

        // Code 0 maps to DIFFERENCE and every other code, including 1, maps to INTERSECT.
        canvas.clipPath(nativePath, if (clipOp.isDifference()) Region.Op.DIFFERENCE else Region.Op.INTERSECT)
    }

    override fun drawPath(path: DrawContext2, paint: Paint) {
        val nativePath = (path as? Path2)?.internalPath
            ?: throw UnsupportedOperationException("Unable to obtain android.graphics.Path")

        canvas.drawPath(nativePath, paint.asFrameworkPaint())
    }

    override fun drawLine(p1: Long, p2: Long, paint: Paint) {
        canvas.drawLine(
            Offset.getX(p1), Offset.getY(p1), Offset.getX(p2), Offset.getY(p2),
            paint.asFrameworkPaint()
        )
    }

    /**
     * Both rectangle overloads end in the four-float drawRect, so framework drawing happens in one
     * place.
     */
    override fun drawRect(rect: Rect2, paint: Paint) = drawRect(rect.left, rect.top, rect.right, rect.bottom, paint)

    override fun drawRectFromEdges(left: Float, top: Float, right: Float, bottom: Float, paint: Paint) =
        drawRect(left, top, right, bottom, paint)

    fun drawRect(left: Float, top: Float, right: Float, bottom: Float, paint: Paint) {
        canvas.drawRect(left, top, right, bottom, paint.asFrameworkPaint())
    }

    override fun drawRoundRect(
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        radiusX: Float,
        radiusY: Float,
        paint: Paint
    ) {
        canvas.drawRoundRect(left, top, right, bottom, radiusX, radiusY, paint.asFrameworkPaint())
    }

    override fun drawImage(image: ItemSource, topLeft: Long, paint: Paint) {
        canvas.drawBitmap(image.asAndroidBitmap(), Offset.getX(topLeft), Offset.getY(topLeft), paint.asFrameworkPaint())
    }

    override fun concat(fs: FloatArray) {
        // An identity transform is skipped, which avoids allocating a Matrix and leaves the canvas
        // unchanged.
        if (!Matrix4Math.isIdentity(fs)) {
            val frameworkMatrix = Matrix()
            // fs is a 4x4 column-major array, which the helper loads into the 3x3 framework
            // matrix.
            frameworkMatrix.setMatrixTransposed(fs)
            canvas.concat(frameworkMatrix)
        }
    }

    override fun translate(x: Float, y: Float) {
        canvas.translate(x, y)
    }

    override fun clipRect(rect: Rect2, clipOp: Int) = clipRect(rect.left, rect.top, rect.right, rect.bottom, clipOp)

    /**
     * As in clipPath, code 0 gives DIFFERENCE and anything else INTERSECT.
     */
    override fun clipRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) {
        canvas.clipRect(left, top, right, bottom, if (clipOp.isDifference()) Region.Op.DIFFERENCE else Region.Op.INTERSECT)
    }

    override fun scale(x: Float, y: Float) {
        canvas.scale(x, y)
    }

    override fun rotate(degrees: Float) {
        canvas.rotate(degrees)
    }

    override fun flush() {
        canvas.restore()
    }

    override fun drawOval(rect: Rect2, paint: Paint) {
        // 31 saves all layer state (ALL_SAVE_FLAG)
        canvas.saveLayer(rect.left, rect.top, rect.right, rect.bottom, paint.asFrameworkPaint(), 31)
    }

    override fun drawImageRect(
        image: ItemSource,
        srcOffsetPacked: Long,
        srcSizePacked: Long,
        dstOffsetPacked: Long,
        dstSizePacked: Long,
        paint: Paint
    ) {
        // Both rects are created in the same branch, so dstRect is non-null whenever srcRect is,
        // and the !! below holds.
        if (srcRect == null) {
            srcRect = Rect()
            dstRect = Rect()
        }
        val bitmap = image.asAndroidBitmap()
        // The offsets and sizes come packed as Compose's IntOffset and IntSize: x (width) in the high 32 bits, y (height) in the low.
        val srcOffset = IntOffset((srcOffsetPacked shr 32).toInt(), srcOffsetPacked.toInt())
        // The shift takes the high 32 bits and toInt keeps the low 32. For example, an offset of
        // (10 shl 32) or 20 gives x=10, y=20, and a size of (30 shl 32) or 40 gives width 30,
        // height 40.
        val srcSize = IntSize((srcSizePacked shr 32).toInt(), srcSizePacked.toInt())
        val dstOffset = IntOffset((dstOffsetPacked shr 32).toInt(), dstOffsetPacked.toInt())
        val dstSize = IntSize((dstSizePacked shr 32).toInt(), dstSizePacked.toInt())
        val src = srcRect!!
        src.left = srcOffset.x
        src.top = srcOffset.y
        // Sizes become far edges. Continuing the example, the source rect is left 10, top 20,
        // right 40, bottom 60.
        src.right = src.left + srcSize.width
        src.bottom = src.top + srcSize.height

        val dst = dstRect!!
        dst.left = dstOffset.x
        dst.top = dstOffset.y
        dst.right = dst.left + dstSize.width
        dst.bottom = dst.top + dstSize.height

        // The src region of the bitmap is scaled to fill dst, so differing sizes stretch or shrink
        // the image.
        canvas.drawBitmap(bitmap, src, dst, paint.asFrameworkPaint())
    }
}

/** The framework paint behind the adapter (PaintAdapter, imported here as Paint). */
private fun Paint.asFrameworkPaint(): android.graphics.Paint = paint

/** Only a bitmap-backed image holds an android Bitmap; any other image throws (as Compose's asAndroidBitmap). */
private fun ItemSource.asAndroidBitmap(): android.graphics.Bitmap =
    (this as? BitmapImageSource)?.bitmap
        ?: throw UnsupportedOperationException("Unable to obtain android.graphics.Bitmap")

/** Whether a clip op code is Compose's ClipOp.Difference (0; Intersect is 1). */
private fun Int.isDifference(): Boolean = this == 0

/** Loads the 4x4 column-major [fs] into this framework matrix. */
private fun Matrix.setMatrixTransposed(fs: FloatArray) = MatrixJobMapper.setMatrixTransposed(this, fs)
