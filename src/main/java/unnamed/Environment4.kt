package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The explicit serial name stays the same even if this class is moved. Snake_case JSON keys map to
 * the camelCase fields.
 */
@Serializable
@SerialName("de.talrato.profis.partner.plugin.mover.datasource.remoteconfig.model.domain.environment.Environment")
data class Environment4(
    val key: String,
    val name: String,
    @SerialName("settings_file") val settingsFile: String,
    @SerialName("api_base_url") val apiBaseUrl: String,
    @SerialName("web_base_url") val webBaseUrl: String,
    @SerialName("portal_base_url") val portalBaseUrl: String
) {
    /** The native API's base URL, which the mover services are created with. */
    val baseUrl: String get() = apiBaseUrl

    /** The same base URL as the endpoint the messenger APIs are created on. */
    val endpoint: String get() = apiBaseUrl
}
