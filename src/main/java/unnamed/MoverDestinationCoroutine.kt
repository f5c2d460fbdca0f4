/*
 * Routes inbox updates to tile cache actions, but only while the Mover feature area is current.
 */
package unnamed

import de.talrato.profis.partner.plugin.mover.MoverPlugin

suspend fun moverDestinationCoroutine(event: InboxUpdate, handler: TileCacheManager) {
    if (MoverPlugin.services().featureAreas.current() !== FeatureArea.Mover) return
    // Deleted events touch no tiles; only DeleteAction calls deleteTile.
    when (event) {
        is InboxUpdate.ClearAction -> handler.clearTiles(event)
        is InboxUpdate.Added -> handler.refreshTile(event)
        is InboxUpdate.Deleted -> return
        is InboxUpdate.DeleteAction -> handler.deleteTile(event)
    }
}
