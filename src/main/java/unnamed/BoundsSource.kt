package unnamed

// Compose's outline pieces under the names this file gives them.
import androidx.compose.ui.geometry.RoundRect as CornerRect
import androidx.compose.ui.geometry.isSimple
import androidx.compose.ui.graphics.Path as OutlinePath

sealed class BoundsSource {
    abstract fun getBounds(): Rect2

    data class RectBoundsSource(@get:JvmName("bounds") val bounds: Rect2) : BoundsSource() {
        override fun getBounds(): Rect2 {
            return bounds
        }
    }

    data class PathShapeSource(val rect: CornerRect) : BoundsSource() {
        /**
         * The path is built only when the corners differ. Equal corners leave it null.
         */
        val path: OutlinePath? = if (!rect.isCornersEqual()) {
            PathFactory.create().also { AnimationHelpers2.rotateCounterClockwise(it, rect) }
        } else {
            null
        }

        override fun getBounds(): Rect2 {
            // Returns a new Rect2 on each call, built from the rect's edges.
            return Rect2(rect.left, rect.top, rect.right, rect.bottom)
        }
    }

    /**
     * Reads the view's bounds on every call, with nothing cached.
     */
    class ViewBoundsSource(val view: DrawContext2) : BoundsSource() {
        override fun getBounds(): Rect2 {
            return view.getBounds().let { Rect2(it.left, it.top, it.right, it.bottom) }
        }
    }

    companion object {
        /** The outline of a path a draw block recorded (DrawRecordingFactory): the path's own bounds. */
        @JvmStatic
        fun Recorded(path: DrawContext2): BoundsSource = ViewBoundsSource(path)
    }
}

/** All four corners share one radius (Compose's RoundRect.isSimple). */
private fun CornerRect.isCornersEqual(): Boolean = isSimple
