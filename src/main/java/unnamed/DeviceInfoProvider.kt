/*
 * Builds a DeviceInfo from Build fields and the WebView package's version name, keeping "unknown"
 * when the application, package info or version name is missing or the lookup throws.
 */
package unnamed

import android.os.Build

internal class DeviceInfoProvider(
    val host: PortalPluginEnvironment,
) : () -> DeviceInfo {
    override fun invoke(): DeviceInfo {
        // A null model is replaced by a placeholder string.
        val model = Build.MODEL ?: "UNIT_TEST"
        val manufacturer = Build.MANUFACTURER
        val osLevel = Build.VERSION.SDK_INT
        var versionName = "unknown"

        try {
            // When isBelowT() holds, the package is looked up by name with flags 0; otherwise it
            // goes through loadPackageInfo with webViewPackageFlags().
            versionName = if (isBelowT()) {
                ApplicationHolder.application
                    ?.packageManager
                    ?.getPackageInfo("com.google.android.webview", 0)
                    ?.versionName
                    ?: "unknown"
            } else {
                ApplicationHolder.application
                    ?.packageManager
                    ?.loadPackageInfo(webViewPackageFlags())
                    ?.versionName
                    ?: "unknown"
            }
        } catch (e: Exception) {
            if (CoreLoggingConfig.isCoreLoggingEnabled()) {
                Logger.w("DeviceInfo unable to fetch web view version name", e)
            }
        }
        return DeviceInfo(
            model = model,
            osLevel = osLevel,
            sdkVersion = 16,
            androidManufacturer = manufacturer,
            androidWebViewVersion = versionName
        )
    }
}
