/*
 * A serializable pair of an optional count and an optional display mode, read from the JSON key
 * display_as.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.lessons.features.bottomnavigationstatistics.model.remote.NotificationItemRemote")
data class NotificationItemRemote(
        val count: Int?,
        @SerialName("display_as") val displayAs: String?
)
