/*
 * Serializable long-press action holding an action URL under the key action_url, an optional icon
 * and a label text.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.mover.features.inbox.datasources.database.LongPressActionLocal")
data class LongPressActionLocal(
    @SerialName("action_url")
    val actionUrl: String,
    val icon: Icons? = null,
    val text: String,
)
