/*
 * Serializable response holding an optional screen object under data and an optional redirect URL.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PairInsightsResponse(
    @SerialName(value = "data") val screen: JsonObjectValue? = null,
    @SerialName(value = "redirect_url") val errorRedirectUrl: String? = null
)
