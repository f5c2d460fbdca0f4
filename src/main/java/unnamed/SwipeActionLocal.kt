/*
 * A serializable swipe action record: actionUrl is required and stored under action_url, while
 * color, icon and text default to null when missing.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.mover.features.inbox.datasources.database.SwipeActionLocal")
data class SwipeActionLocal(
    @SerialName("action_url") val actionUrl: String,
    val color: String? = null,
    val icon: IconType? = null,
    val text: String? = null,
)
