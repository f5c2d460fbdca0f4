package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The home section of the view configuration, shaped as its comparisons section ([Comparisons3]);
 * a missing field decodes to null.
 */
@Serializable
@SerialName("de.talrato.profis.partner.core.appdata.network.models.viewconfiguration.Home")
data class HomeModel(
    var items: List<ViewItem>? = null
)
