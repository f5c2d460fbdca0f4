package unnamed

import android.os.Build

object SdkChecks {
    /** Whether the device runs an Android version before 13 (API 33, Tiramisu). */
    @JvmStatic
    fun isBelowT(): Boolean = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
}
