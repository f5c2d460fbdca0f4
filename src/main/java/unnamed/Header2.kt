package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A widget item's header (WidgetItem.header): the widget models' twin of [Header], with the
 * widget's own detail button. Missing fields decode to null.
 */
@Serializable
@SerialName("de.talrato.profis.partner.core.appdata.network.models.widget.Header")
data class Header2(
    @SerialName("detailButton")
    var detailButton: DetailButton2? = null,
    @SerialName("title")
    var title: String? = null,
) {
    override fun toString(): String = "Header(detailButton=$detailButton, title=$title)"
}
