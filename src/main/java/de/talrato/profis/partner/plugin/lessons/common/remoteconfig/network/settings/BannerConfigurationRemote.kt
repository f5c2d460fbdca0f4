/*
 * Decodes a banner setting from JSON via kotlinx.serialization, mapping each snake_case key to a
 * property.
 */
package de.talrato.profis.partner.plugin.lessons.common.remoteconfig.network.settings

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property defaults to null, so absent keys decode without error.
 */
@Serializable
data class BannerConfigurationRemote(
    @SerialName("key")
    val key: String? = null,
    @SerialName("duration_ms")
    val durationMs: Int? = null,
    @SerialName("text")
    val text: String? = null,
    @SerialName("background_color")
    val backgroundColor: String? = null,
    @SerialName("text_color")
    val textColor: String? = null
)
