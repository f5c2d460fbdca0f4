/*
 * Chooses the locale provider by SDK level: AndroidLocaleProvider from API 24 (N) up, and
 * LegacyImpl below that.
 */
package unnamed

import android.os.Build

object PlatformFactory {
    @JvmStatic
    fun createPlatformImpl(): LocaleProvider {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            AndroidLocaleProvider()
        } else {
            LegacyImpl()
        }
    }
}
