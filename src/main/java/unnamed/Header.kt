/*
 * Serializable header data with an optional detail button and title.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.core.appdata.network.models.viewconfiguration.Header")
data class Header(
    var detailButton: DetailButton? = null,
    var title: String? = null
)
