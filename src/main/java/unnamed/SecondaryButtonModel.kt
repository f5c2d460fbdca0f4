/*
 * Serializable button model. All three fields default to null, so any of them may be missing from
 * the JSON. clickUrl is read from the click_url key.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.mover.shared.sdui.types.elements.buttons.SecondaryButtonModel")
data class SecondaryButtonModel(
    val enabled: Boolean? = null,
    @SerialName("click_url") val clickUrl: String? = null,
    val content: JsonElement? = null,
) : BaseModel()
