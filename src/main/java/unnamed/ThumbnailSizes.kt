/*
 * Builds a ClampedInterpolator between 64 and 96 density-scaled pixels.
 */
package unnamed

import android.content.res.Resources

class ThumbnailSizes {
    companion object {
        /**
         * Truncates before widening, so density 1.33 gives 85.0, not 85.12.
         */
        val smallSize = (64 * Resources.getSystem().displayMetrics.density).toInt().toFloat()
        val largeSize = (96 * Resources.getSystem().displayMetrics.density).toInt().toFloat()
    }

    val imageCache = ClampedInterpolator(smallSize, largeSize)
}
