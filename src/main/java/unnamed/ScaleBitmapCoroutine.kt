package unnamed

import android.graphics.Bitmap
import kotlin.math.min

class ScaleBitmapCoroutine(
    private val bitmap: Bitmap,
) {

    // Scales the bitmap so its longer side is at most 1920 pixels, keeping the aspect ratio.
    suspend fun scale(): Bitmap {
        // Longer side is capped at 1920 pixels; smaller images keep their size, and a square image
        // takes the first branch.
        val maxDim = 1920
        val width: Int
        val height: Int

        if (bitmap.width <= bitmap.height) {
            height = min(maxDim, bitmap.height)
            // A 1080x2400 bitmap gives height 1920 and width 1080*1920/2400 = 864; integer
            // division rounds down.
            width = bitmap.width * height / bitmap.height
        } else {
            width = min(maxDim, bitmap.width)
            height = bitmap.height * width / bitmap.width
        }

        return Bitmap.createScaledBitmap(bitmap, width, height, true)
    }
}
