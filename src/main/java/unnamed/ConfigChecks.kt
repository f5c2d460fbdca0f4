package unnamed

import android.graphics.Bitmap
import android.os.Build

object ConfigChecks {
    /** A hardware bitmap can't be drawn into, so [DrawableToBitmap] draws into ARGB_8888 instead. */
    fun isHardware(config: Bitmap.Config): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && config == Bitmap.Config.HARDWARE
}
