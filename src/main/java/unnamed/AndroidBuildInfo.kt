/*
 * Records once whether the device runs Android 14 (API 34) or later.
 */
package unnamed

import android.os.Build

object AndroidBuildInfo {
    val isAndroid14OrLater: Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
}
