/*
 * Describes one environment entry decoded with kotlinx.serialization, mapping snake_case JSON keys
 * to properties, all of them nullable.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * With default Json settings, only color_theme may be missing from the input; the other keys must
 * appear, even as null.
 */
@Serializable
@SerialName("de.talrato.profis.partner.core.remoteconfig.network.incoming.environment.EnvironmentRemote")
data class EnvironmentRemote2(
    @SerialName("key") val key: String?,
    @SerialName("name") val name: String?,
    @SerialName("color_theme") val colorTheme: String? = null, // optional
    @SerialName("settings_file") val settingsFile: String?,
    @SerialName("api_base_url") val apiBaseUrl: String?,
    @SerialName("web_base_url") val webBaseUrl: String?,
    @SerialName("appdata_base_url") val appdataBaseUrl: String?
)
