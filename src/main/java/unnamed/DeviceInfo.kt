package unnamed

/**
 * Every field has a default, so an empty instance reports "unknown" and SDK 0.
 */
data class DeviceInfo(
    val model: String = "unknown",
    val manufacturer: String = "unknown",
    val sdkVersion: Int = 0,
    val webViewVersionName: String = "unknown",
    val deviceOutputParameterValue: String = "app",
)
