/*
 * Serializable request body holding a required backbone location and an optional back-side
 * location.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.features.quoting.qbl.certificates.upload.datasource.model.outgoing.IdDocumentBody")
internal data class IdDocumentBody2(
    @SerialName("backbone_location") val backboneLocation: String,
    @SerialName("backbone_back_side_location") val backboneBackSideLocation: String?
) {
    /**
     * Reports the name IdDocumentBody, matching the serial name, rather than the Kotlin class name
     * IdDocumentBody2.
     */
    override fun toString(): String =
        "IdDocumentBody(backboneLocation=$backboneLocation, backboneBackSideLocation=$backboneBackSideLocation)"
}
