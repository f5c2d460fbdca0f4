package unnamed

import androidx.media3.common.util.Util

/** media3's Util under the name the player classes use: the platform API level and bundle field keys. */
object MediaUtil {
    @JvmField
    val apiLevel: Int = Util.SDK_INT

    /** The key a bundled field is stored under (Util.intToStringMaxRadix). */
    @JvmStatic
    fun keyForField(field: Int): String = Util.intToStringMaxRadix(field)
}
