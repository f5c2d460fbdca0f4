/*
 * Wraps a bitmap in an Android Canvas inside a new draw scope, and supplies whatever value source
 * SupplierHolder currently holds.
 */
package unnamed

import android.graphics.Canvas

internal class CanvasFactory : ValueSupplier {
    override fun get(): Any? {
        return (SupplierHolder.supplier.get() as ValueSource).value()
    }

    companion object {
        @JvmStatic
        fun createCanvas(bitmap: BitmapImageSource): AndroidCanvasDrawScope {
			val paint = NativeCanvasHolder.canvas
			val canvas = AndroidCanvasDrawScope()
			// Drawing through the returned scope writes straight into the source bitmap's pixels,
			// which requires that bitmap to be mutable.
			canvas.canvas = Canvas(bitmap.bitmap)
            return canvas
        }
    }
}
