/*
 * Serializable model holding a nullable, mutable list of WidgetItem under the key items, which
 * defaults to null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.core.appdata.network.models.widget.Widget")
data class Widget (
    @SerialName("items")
    var items : List<WidgetItem>? = null
)
