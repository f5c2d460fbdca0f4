package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The archive API call behind a customer inbox tile's archive actions (ArchiveSearchCallback = onArchive,
 * ArchiveFilterCallback = onUnArchive), run in [scope] after the repository has already shown the tile
 * archived / unarchived. When [refresh] is passed true, the list is loaded again ([onRefresh]) once the call has
 * ended, so it shows the server's state (also when the call failed).
 */
internal class ArchiveQuery(
    private val scope: CoroutineScope,
    private val service: CraftsmenServiceFactory,
    private val onRefresh: () -> Unit,
) {
    /** Archives the pair [pairId]. */
    fun search(pairId: String, refresh: Boolean): Job = scope.launch {
        runCatching { service.archivePair(pairId) }
        if (refresh) onRefresh()
    }

    /** Unarchives the pair [pairId]. */
    fun filter(pairId: String, refresh: Boolean): Job = scope.launch {
        runCatching { service.unarchivePair(pairId) }
        if (refresh) onRefresh()
    }
}
