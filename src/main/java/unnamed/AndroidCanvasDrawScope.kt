package unnamed

import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.Region
import kotlin.PublishedApi
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.graphics.Paint

@PublishedApi
internal class AndroidCanvasDrawScope :
    DrawingCanvas {
    /**
     * Created lazily on the first drawImageRect and reused afterwards, so each bitmap draw avoids
     * allocating new Rects.
     */
    private var srcRect: Rect? = null
    private var dstRect: Rect? = null

    /**
     * All drawing goes to whichever canvas is assigned here when the call runs.
     */
    var canvas: android.graphics.Canvas = NativeCanvas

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
        // Because useCenter is false, only the arc is drawn, with no wedge lines to the centre.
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
        center: Offset,
        paint: Paint
    ) {
        canvas.drawCircle(center.x, center.y, radius, paint.asFrameworkPaint())
    }

    override fun clipPath(path: DrawContext2, clipOp: ClipOp) {
        // Only Path exposes a framework path. Any other DrawContext2 throws instead of being
        // silently skipped.
        val nativePath = (path as? Path)?.internalPath
            ?: throw UnsupportedOperationException("Unable to obtain android.graphics.Path")

        // Difference maps to Region.Op.DIFFERENCE. Every other clip op intersects.
        canvas.clipPath(nativePath, if (clipOp.isDifference()) Region.Op.DIFFERENCE else Region.Op.INTERSECT)
    }

    override fun drawPath(path: DrawContext2, paint: Paint) {
        val nativePath = (path as? Path)?.internalPath
            ?: throw UnsupportedOperationException("Unable to obtain android.graphics.Path")

        canvas.drawPath(nativePath, paint.asFrameworkPaint())
    }

    override fun drawLine(p1: Offset, p2: Offset, paint: Paint) {
        canvas.drawLine(
            p1.x, p1.y, p2.x, p2.y,
            paint.asFrameworkPaint()
        )
    }

    override fun drawRect(left: Float, top: Float, right: Float, bottom: Float, paint: Paint) {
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

    override fun drawImage(image: ItemSource, topLeft: Offset, paint: Paint) {
        canvas.drawBitmap(image.asAndroidBitmap(), topLeft.x, topLeft.y, paint.asFrameworkPaint())
    }

    override fun concat(fs: FloatArray) {
        // An identity matrix is skipped, which avoids allocating a Matrix for a concat that would
        // change nothing.
        if (!Matrix4Math.isIdentity(fs)) {
            val frameworkMatrix = Matrix()
            frameworkMatrix.setMatrixTransposed(fs)
            canvas.concat(frameworkMatrix)
        }
    }

    override fun translate(x: Float, y: Float) {
        canvas.translate(x, y)
    }

    override fun clipRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: ClipOp) {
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
        srcOffset: IntOffset,
        srcSize: IntSize,
        dstOffset: IntOffset,
        dstSize: IntSize,
        paint: Paint
    ) {
        if (srcRect == null) {
            srcRect = Rect()
            dstRect = Rect()
        }
        val bitmap = image.asAndroidBitmap()
        val src = srcRect!!
        src.left = srcOffset.x
        src.top = srcOffset.y
        // Right and bottom are offset plus size. For example, x=10 and width=20 give left 10 and
        // right 30.
        src.right = src.left + srcSize.width
        src.bottom = src.top + srcSize.height

        val dst = dstRect!!
        dst.left = dstOffset.x
        dst.top = dstOffset.y
        dst.right = dst.left + dstSize.width
        dst.bottom = dst.top + dstSize.height

        canvas.drawBitmap(bitmap, src, dst, paint.asFrameworkPaint())
    }
}
