/*
 * Reports a bitmap's width as index, its height as count and a small integer code for its config
 * as limit. clear asks the bitmap to prepare for drawing.
 */
package unnamed

import android.graphics.Bitmap
import android.os.Build
import android.os.Build.VERSION.SDK_INT

/**
 * [ItemSource] backed by a [Bitmap], exposing its size and a code for its config.
 */
class BitmapImageSource(val bitmap: Bitmap) : ItemSource {
    override val index: Int
        get() = bitmap.width

    override val count: Int
        get() = bitmap.height

    override val limit: Int
        get() = bitmap.config.imageType

    override fun clear() = bitmap.prepareToDraw()

    @Suppress("DEPRECATION")
    private val Bitmap.Config?.imageType: Int
        /**
         * ARGB_4444, a null config and any unlisted config all give 0. RGBA_F16 and HARDWARE are
         * only matched from API 26 (O) on, and give 0 below that.
         */
        inline get() = when {
            this == Bitmap.Config.ALPHA_8 -> 1
            this == Bitmap.Config.RGB_565 -> 2
            this == Bitmap.Config.ARGB_4444 -> 0
            (SDK_INT >= Build.VERSION_CODES.O && this == Bitmap.Config.RGBA_F16) -> 3
            (SDK_INT >= Build.VERSION_CODES.O && this == Bitmap.Config.HARDWARE) -> 4
            else -> 0
        }
}
