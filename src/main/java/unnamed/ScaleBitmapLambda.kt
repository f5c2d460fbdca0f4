/*
 * Shrinks a bitmap so that its longer side is at most a resource-defined limit, keeping the aspect
 * ratio.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import kotlin.math.min

class ScaleBitmapLambda(
    private val context: Context,
    private val bitmap: Bitmap,
) {

    fun scale(): Bitmap {
        val maxDimensionInDensityIndependentPixel = context.resources.getInteger(R.integer.app_illustration_max_size)
        val width: Int
        val height: Int
        if (bitmap.width <= bitmap.height) {
            height = min(maxDimensionInDensityIndependentPixel, bitmap.height)
            // Example: limit 200 and a 300x600 bitmap give height 200 and width 300*200/600 = 100;
            // integer division rounds down, and a smaller bitmap keeps its size.
            width = bitmap.width * height / bitmap.height
        } else {
            width = min(maxDimensionInDensityIndependentPixel, bitmap.width)
            height = bitmap.height * width / bitmap.width
        }
        return Bitmap.createScaledBitmap(bitmap, width, height, true)
    }
}
