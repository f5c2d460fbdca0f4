package unnamed

import android.graphics.Canvas

object NativeCanvasHolder {
    val canvas = Canvas()

    /**
     * Throws ClassCastException when the receiver is not an AndroidCanvasDrawScope.
     */
    fun DrawingCanvas.asNativeCanvas(): Canvas = (this as AndroidCanvasDrawScope).canvas
}
