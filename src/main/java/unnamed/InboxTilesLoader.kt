/*
 * Refreshes inbox tiles based on the update kind. Outside the Mover feature area, or for a Deleted
 * update, the given tiles come back unchanged. Otherwise one of three repository loads supplies
 * the result.
 */
package unnamed

import de.talrato.profis.partner.plugin.mover.MoverPlugin
import de.talrato.profis.partner.plugin.mover.features.inbox.domain.InboxTile

internal class InboxTilesLoader(
    private val tiles: List<InboxTile>,
    private val loadState: InboxUpdate,
    private val repository: InboxTileLoader,
    private val params: Map<String, String>,
) {
    suspend fun load(): List<InboxTile> {
        val featureArea = MoverPlugin.pluginId.config.featureArea
        return if (featureArea == FeatureArea.Mover) {
            // This when has no else branch, so it must cover every InboxUpdate subtype, and a new
            // subtype will not compile until it gets a branch here.
            when (loadState) {
                is InboxUpdate.Added -> {
                    repository.loadInboxTiles(tiles, loadState, params)
                }

                is InboxUpdate.DeleteAction -> {
                    repository.loadTilesSince(tiles, loadState, params)
                }

                is InboxUpdate.ClearAction -> {
                    // Unlike the other loads, this one ignores the current tiles.
                    repository.loadAllTiles(loadState, params)
                }

                is InboxUpdate.Deleted -> {
                    tiles
                }
            }
        } else {
            tiles
        }
    }
}
