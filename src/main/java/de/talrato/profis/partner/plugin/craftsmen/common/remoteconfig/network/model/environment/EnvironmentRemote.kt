package de.talrato.profis.partner.plugin.craftsmen.common.remoteconfig.network.model.environment

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Data class representing a remote endpoint configuration.
 * Contains the metadata to identify, label, and connect to a specific API environment.
 */
@Keep
@Serializable
data class EnvironmentRemote(

    /**
     * The internal identifier for this environment.
     */
    @SerialName("key")
    var key: String? = null,

    /**
     * The name of this environment.
     */
    @SerialName("name")
    var name: String? = null,

    /**
     * The name of the settings file
     */
    @SerialName("settings_file")
    var settingsFile: String? = null,

    /**
     * The base URL for API requests.
     */
    @SerialName("api_base_url")
    var apiBaseUrl: String? = null,

    /**
     * The base URL for Web requests.
     */
    @SerialName("web_base_url")
    var webBaseUrl: String? = null
)
