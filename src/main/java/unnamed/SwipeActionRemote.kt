/*
 * Serializable swipe action. JSON "action_url" maps to actionUrl, and every field defaults to null
 * when missing.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SwipeActionRemote(
    @SerialName("action_url")
    val actionUrl: String? = null,
    val color: String? = null,
    val icon: String? = null,
    val text: String? = null
)
