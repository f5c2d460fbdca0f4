/*
 * Describes one environment decoded from remote config JSON, with snake_case keys mapped through
 * SerialName.
 */
package de.talrato.profis.partner.plugin.lessons.common.remoteconfig.network.model.environment

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so absent keys decode without error.
 */
@Keep
@Serializable
data class EnvironmentRemote(
    var key: String? = null,
    var name: String? = null,
    @SerialName("settings_file")
    var settingsFile: String? = null,
    @SerialName("api_base_url")
    var apiBaseUrl: String? = null,
    @SerialName("web_base_url")
    var webBaseUrl: String? = null
)
