package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The comparisons section of the view configuration; a missing field decodes to null.
 */
@Serializable
@SerialName("de.talrato.profis.partner.core.appdata.network.models.viewconfiguration.Comparisons")
data class Comparisons3(
    var items: List<ViewItem>? = null
)
