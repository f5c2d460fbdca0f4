/*
 * Holds one shared platform canvas and helpers that return the platform canvas behind Compose
 * drawing canvases.
 */
package unnamed

import android.graphics.Canvas
import androidx.compose.ui.graphics.nativeCanvas

object NativeCanvasHolder {
    val canvas = Canvas()

    /**
     * Throws ClassCastException when the receiver is not an AndroidCanvasDrawScope.
     */
    fun DrawingCanvas.asNativeCanvas(): Canvas = (this as AndroidCanvasDrawScope).canvas

    /** The platform canvas behind a Compose canvas. */
    fun toNativeCanvas(canvas: androidx.compose.ui.graphics.Canvas): Canvas = canvas.nativeCanvas

    @JvmName("asNativeCanvasOf")
    fun asNativeCanvas(canvas: androidx.compose.ui.graphics.Canvas): Canvas = canvas.nativeCanvas
}
