/*
 * A serializable holder of two nullable Doubles, lat and lng; each decodes to null when the input
 * omits it.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.features.enquirydetails.datasource.network.model.PostcodeShapeRemote")
internal data class PostcodeShapeRemote(
    val lat: Double? = null,
    val lng: Double? = null,
)
