/*
 * Holds a news ticker's background colour, text colour and call-to-action items for serialization;
 * every field defaults to null, so an absent key decodes to null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.core.appdata.network.models.data.NewsTicker")
data class NewsTicker(
    var backgroundColor: String? = null,
    var items: List<CtaTextItem>? = null,
    var textColor: String? = null
)
