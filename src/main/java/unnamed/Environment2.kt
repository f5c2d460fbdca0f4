/*
 * Holds one environment entry decoded with kotlinx.serialization, where the snake_case JSON keys
 * settings_file, api_base_url and web_base_url map onto camelCase properties.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.common.remoteconfig.model.domain.environment.Environment")
internal data class Environment2(
    val key: String,
    val name: String,
    @SerialName("settings_file") val settingsFile: String,
    @SerialName("api_base_url") val apiBaseUrl: String,
    @SerialName("web_base_url") val webBaseUrl: String,
) {
    /** The base URL the plugin's callers read: [apiBaseUrl], as EnvironmentConfigProvider.getBaseUrl hands it out. */
    val baseUrl: String get() = apiBaseUrl

    /**
     * Replaces the data-class default text, printing every field under the label Environment
     * rather than Environment2.
     */
    override fun toString(): String =
        "Environment(key=$key, name=$name, settingsFile=$settingsFile, apiBaseUrl=$apiBaseUrl, webBaseUrl=$webBaseUrl)"
}
