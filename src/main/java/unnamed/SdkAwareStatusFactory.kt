package unnamed

import android.content.Context
import android.os.Build

internal object SdkAwareStatusFactory {

    /**
     * Returns an interceptor carrying the system's font weight adjustment,
     * which is only read on Android 12+ (S).
     */
    fun create(context: Context): StaticFontWeightInterceptor {
        // The adjustment is read per call, so each interceptor reflects the setting at creation
        // time.
        val adjustment = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            FontWeightHelper.getFontWeightAdjustment(context)
        } else {
            0 // No adjustment on older versions
        }
        return StaticFontWeightInterceptor(adjustment)
    }
}
