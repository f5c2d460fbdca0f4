/*
 * Decodes a JSON response in which "data" maps to screen and "redirect_url" maps to
 * errorRedirectUrl; either key may be absent, and then the field stays null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class EnquiryRequestDetailsResponse(
    @SerialName(
        value = "data"
    )
    val screen: JsonObject? = null,
    @SerialName(
        value = "redirect_url"
    )
    val errorRedirectUrl: String? = null
)
