/*
 * Maps a server response that carries an optional JSON object payload and an optional redirect
 * URL, each null when missing.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
@SerialName("de.talrato.profis.partner.plugin.mover.shared.dialogs.bottomsheets.sdui.SduiScreenDataResponse")
data class SduiScreenDataResponse(
    val data: JsonObject? = null,
    @SerialName("redirect_url") val redirectUrl: String? = null
)
