package unnamed

import android.content.pm.PackageManager
import androidx.core.content.pm.PackageInfoCompat

/**
 * The installed app's version as a [BuildInfo], read from the package manager: major, minor and
 * hotfix from the "major.minor.hotfix" version name, the build number from the version code.
 * Null while there is no application, or when the package cannot be read.
 */
object AppVersionProvider {
    fun current(): BuildInfo? {
        val application = ApplicationHolder.application ?: return null
        val info = try {
            application.packageManager.getPackageInfo(application.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            return null
        }
        val versionName = info.versionName.orEmpty()
        val parts = versionName.split('.', '-', ' ').map { it.toLongOrNull() ?: 0L }
        val versionCode = PackageInfoCompat.getLongVersionCode(info)
        return BuildInfo(
            commitHash = "",
            branchName = "",
            buildTime = info.lastUpdateTime,
            majorVersion = parts.getOrElse(0) { 0L },
            minorVersion = parts.getOrElse(1) { 0L },
            hotfixVersion = parts.getOrElse(2) { 0L },
            buildNumber = versionCode,
            versionCode = versionCode,
            versionName = versionName,
        )
    }

    fun getBuildInfo(): BuildInfo? = current()

    fun buildInfo(): BuildInfo? = current()

    fun getVersionInfo(): BuildInfo? = current()

    fun appInfo(): BuildInfo? = current()

    fun versionName(buildInfo: BuildInfo): String? = buildInfo.versionName.ifEmpty { null }
}

val BuildInfo.major: Long get() = majorVersion

val BuildInfo.minor: Long get() = minorVersion

val BuildInfo.hotfix: Long get() = hotfixVersion

val BuildInfo.patch: Long get() = hotfixVersion

/** The build's version name, as the build info screen reads it. */
val BuildInfo.name: String get() = versionName

val BuildInfo.build: Long get() = buildNumber

/** The build's version code, as the debug menu lists it beside the version name. */
val BuildInfo.version: Long get() = versionCode

/** The commit the build was made from. */
val BuildInfo.revision: String get() = commitHash

/** When the build was made (epoch millis), as the build info screen reads it. */
val BuildInfo.commitTime: Long get() = buildTime

val BuildInfo.branch: String get() = branchName
