/*
 * Holds the decoded inbox payload. inbox_tiles falls back to null when the key is absent, and the
 * list may contain null entries.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.mover.features.inbox.datasources.network.model.InboxResponse")
data class InboxResponse(
    @SerialName("inbox_tiles")
    val inboxTiles: List<TileDto?>? = null,
)
