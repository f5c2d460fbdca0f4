/*
 * Serializable network model with optional body and title strings, each null when missing from the
 * input.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.features.enquirydetails.datasource.network.model.InfoRemote")
data class InfoRemote(
    @SerialName("body"    )
    val body : String? = null,
    @SerialName("title"   )
    val title : String? = null
)
