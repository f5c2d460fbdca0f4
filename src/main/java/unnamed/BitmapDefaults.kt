package unnamed

import android.graphics.Bitmap

/** The image loader's bitmap defaults. */
object BitmapDefaults {
    /** The config of decoded bitmaps when a request sets none: full colour with alpha. */
    val defaultConfig: Bitmap.Config = Bitmap.Config.ARGB_8888
}
