package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails if any hyphenated key is missing.
 */
@Serializable
@SerialName("de.talrato.profis.partner.pluginapi.meta.Build")
public data class BuildInfo(
    @SerialName("commit-hash") val commitHash: String,
    @SerialName("branch-name") val branchName: String,
    @SerialName("build-time") val buildTime: Long,
    @SerialName("major-version") val majorVersion: Long,
    @SerialName("minor-version") val minorVersion: Long,
    @SerialName("hotfix-version") val hotfixVersion: Long,
    @SerialName("build-number") val buildNumber: Long,
    @SerialName("version-code") val versionCode: Long,
    @SerialName("version-name") val versionName: String,
) {
    /**
     * Prints Build, the serial name's last segment, not the class name.
     */
    override fun toString(): String =
        "Build(commitHash=$commitHash, branchName=$branchName, buildTime=$buildTime, " +
            "majorVersion=$majorVersion, minorVersion=$minorVersion, hotfixVersion=$hotfixVersion, " +
            "buildNumber=$buildNumber, versionCode=$versionCode, versionName=$versionName)"

    /** [buildTime] under the name the Sentry tags read (milliseconds). */
    val buildTimeMillis: Long get() = buildTime

    /** The release that Sentry events carry: version name and build number, as `1.2.3+456`. */
    val sentryBuildIdentifier: String get() = "$versionName+$buildNumber"

    public companion object {
        /** The installed app's build ([AppVersionProvider]); null while it can't be read. */
        @JvmStatic
        public fun get(): BuildInfo? = AppVersionProvider.current()
    }
}
