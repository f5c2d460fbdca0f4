/*
 * Serializable title and route pair; both default to null, so either may be missing when decoding.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.example.partner.plugin.craftsmen.features.enquirydetails.datasource.network.model.TextLinkRemote")
data class TextLinkRemote(
    val title: String? = null,
    val route: String? = null,
)
