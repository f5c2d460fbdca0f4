/*
 * Serializable record of an optional accessory, title and URL, each null by default.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.core.appdata.network.models.widget.DetailButton")
data class DetailButton2(
    @SerialName("accessory")
    var accessory: String? = null,
    @SerialName("title")
    var title: String? = null,
    @SerialName("url")
    var url: String? = null,
    ) {
    /**
     * Labels the output DetailButton rather than using the class name.
     */
    override fun toString(): String = "DetailButton(accessory=$accessory, title=$title, url=$url)"
}
