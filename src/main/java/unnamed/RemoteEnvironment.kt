package unnamed

import kotlinx.serialization.SerialName

/**
 * The fixed serial name keeps the serialized type name independent of this class's name.
 */
@Serializable2
@SerialName("com.example.partner.plugin.lessons.common.remoteconfig.model.domain.environment.Environment")
data class RemoteEnvironment(
    val key: String,
    val name: String,
    val settingsFile: String,
    val apiBaseUrl: String,
    val webBaseUrl: String
) {
    /** The base of the plugin's API calls ([apiBaseUrl]). */
    val baseUrl: String get() = apiBaseUrl

    /** The lessons plugin's name in this environment: its id, by which the push dispatcher hands the plugin its messages. */
    val environmentName: String get() = "plugin.lessons"

    override fun toString(): String =
        "Environment(key=$key, name=$name, settingsFile=$settingsFile, apiBaseUrl=$apiBaseUrl, webBaseUrl=$webBaseUrl)"
}
