package unnamed

import android.graphics.Bitmap

/** The input of one palette load (BitmapUploadBlock): the bitmap whose colours are picked. */
class BitmapParams(@JvmField val bitmap: Bitmap)
