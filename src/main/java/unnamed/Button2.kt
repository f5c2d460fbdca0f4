/*
 * Serializable button with an optional title and URL, both null by default.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.core.appdata.network.models.data.Button")
internal data class Button2(
    var title: String? = null,
    var url: String? = null
) {
    /**
     * Prints under the name Button rather than the class name.
     */
    override fun toString(): String = "Button(title=$title, url=$url)"
}
