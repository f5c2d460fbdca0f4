package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An environment of the events plugin: its key and name, the settings file to load for it and
 * its base urls.
 */
@Serializable
data class Environment3(
    val key: String,
    val name: String,
    @SerialName("settings_file") val settingsFile: String,
    @SerialName("api_base_url") val apiBaseUrl: String,
    @SerialName("web_base_url") val webBaseUrl: String,
) {
    /** The plugin services' base url (the events messenger's conversation service): the environment's API host. */
    val pluginServiceBaseUrl: String get() = apiBaseUrl

    /** The web base url the quote screen's jobs stack link is built on (as the events profile page builds it). */
    val baseUrl: String get() = webBaseUrl
}
