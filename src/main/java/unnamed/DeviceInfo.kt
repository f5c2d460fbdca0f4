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
    /** The OS level, where sdkVersion names another API level (the portal's DeviceInfoProvider). */
    val osLevel: Int = sdkVersion,
) {
    /** The portal's form of the same values, under its parameter names. */
    constructor(model: String, osLevel: Int, sdkVersion: Int, androidManufacturer: String, androidWebViewVersion: String) :
        this(model, androidManufacturer, sdkVersion, androidWebViewVersion, osLevel = osLevel)
}
