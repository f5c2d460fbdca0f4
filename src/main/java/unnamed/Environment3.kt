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

    /** The base url the quote APIs (QuoteAttachmentRepository, FileUploadStore) and the quote screen's jobs link read: the API host. */
    val baseUrl: String get() = apiBaseUrl
}
