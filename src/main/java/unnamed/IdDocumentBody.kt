/*
 * Serializable body with a front document location and an optional back side location.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serial names, not Kotlin names, set the encoded keys.
 */
@Serializable
@SerialName("de.example.partner.plugin.craftsmen.features.profile.certificates.upload.datasource.model.outgoing.IdDocumentBody")
internal data class IdDocumentBody(
    @SerialName("backbone_location")
    val backboneLocation: String,
    @SerialName("backbone_back_side_location")
    val backboneBackSideLocation: String?,
)
