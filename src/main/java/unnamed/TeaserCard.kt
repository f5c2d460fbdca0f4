/*
 * Serializable teaser data with an optional enabled flag and item list, both null when absent from
 * the input.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.core.appdata.network.models.data.TeaserCard")
data class TeaserCard(
    var enabled: Boolean? = null,
    var items: List<ListItem>? = null,
)
