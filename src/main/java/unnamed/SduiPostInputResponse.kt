/*
 * Decodes the reply to posted input: an optional error message and an optional redirect url, null
 * when absent.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.mover.shared.sdui.network.model.SduiPostInputResponse")
internal data class SduiPostInputResponse(
    @SerialName("error_message") val errorMessage: String? = null,
    @SerialName("redirect_url") val redirectUrl: String? = null
)
