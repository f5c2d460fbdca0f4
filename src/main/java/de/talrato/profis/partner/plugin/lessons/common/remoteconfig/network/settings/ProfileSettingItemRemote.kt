/*
 * Decodes one profile setting entry from JSON via kotlinx.serialization, renaming snake_case keys
 * to camelCase properties.
 */
package de.talrato.profis.partner.plugin.lessons.common.remoteconfig.network.settings

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All four properties are optional and default to null.
 */
@Serializable
data class ProfileSettingItemRemote(
    @SerialName("id")
    val id: String? = null,
    @SerialName("image_bundle_id")
    val imageBundleId: String? = null,
    @SerialName("label")
    val label: String? = null,
    @SerialName("path")
    val path: String? = null
)
