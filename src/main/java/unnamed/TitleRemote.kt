/*
 * Serializable title text with optional info; absent keys decode to null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.features.enquirydetails.datasource.network.model.TitleRemote")
data class TitleRemote(
    val info: InfoRemote? = null,
    val title: String? = null
)
