/*
 * A serializable settings model with one optional flag, useStacking, left null when the input
 * omits it.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.core.appdata.network.models.settings.SearchX")
data class SearchX(
    var useStacking: Boolean? = null,
)
