/*
 * Models one environment entry from remote configuration JSON, decoded by kotlinx.serialization
 * with snake_case keys mapped to properties.
 */
package de.talrato.profis.partner.plugin.mover.datasource.remoteconfig.network.model.environment

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a missing key decodes as null rather than failing.
 */
@Serializable
@Keep
data class EnvironmentRemote(
    var key: String? = null,
    var name: String? = null,
    @SerialName("settings_file")
    var settingsFile: String? = null,
    @SerialName("api_base_url")
    var apiBaseUrl: String? = null,
    @SerialName("web_base_url")
    var webBaseUrl: String? = null,
    @SerialName("portal_base_url")
    var portalBaseUrl: String? = null
)
