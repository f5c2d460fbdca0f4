package unnamed

import android.content.pm.PackageInfo

/** The package info of the installed app (its version code, ...); null before the application exists. */
object InstalledAppInfo {
    @JvmStatic
    fun current(): PackageInfo? {
        val application = ApplicationHolder.application ?: return null
        return runCatching { application.packageManager.getPackageInfo(application.packageName, 0) }.getOrNull()
    }
}
