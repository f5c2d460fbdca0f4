/*
 * Serializable holder of an optional call to action and an optional text, both mutable and null by
 * default.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.core.appdata.network.models.data.ItemXX")
data class CtaTextItem(
    var cta: CallToAction? = null,
    var text: String? = null
) {
    override fun toString(): String = "ItemXX(cta=$cta, text=$text)"
}
