package unnamed

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import androidx.annotation.RequiresApi

/** The WebView package's info read with [flags] (DeviceInfoProvider, Android 13 and later). */
@RequiresApi(Build.VERSION_CODES.TIRAMISU)
fun PackageManager.loadPackageInfo(flags: PackageManager.PackageInfoFlags): PackageInfo =
    getPackageInfo("com.google.android.webview", flags)

/** No extra package-info flags for the WebView lookup. */
@RequiresApi(Build.VERSION_CODES.TIRAMISU)
fun webViewPackageFlags(): PackageManager.PackageInfoFlags = PackageManager.PackageInfoFlags.of(0)
