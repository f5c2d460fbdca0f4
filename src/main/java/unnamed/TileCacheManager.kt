package unnamed

import de.talrato.profis.partner.plugin.mover.MoverPlugin
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext

class TileCacheManager(internal val dao: TileDao) {
    /** [dao] under the name the mover inbox's loader (PartnerSettingsLoader) observes the inbox through. */
    internal val dataSource: TileDao get() = dao

    /**
     * Marks customer ids whose fetch returned no tiles, so they are never fetched again.
     */
    private val emptyTiles = emptyMap<String, Boolean>().toMutableMap()
    /**
     * Never reset in this class, so once set, refreshTile does nothing for this instance.
     */
    private var done: Boolean = false
    suspend fun refreshTile(added: InboxUpdate.Added) {
        if (done) return
        val customer = MoverPlugin.getInstance().pluginServiceProvider.settingsStore.customerInfo
        val customerId = customer?.id ?: return
        val isEmpty = emptyTiles.getOrDefault(customerId, false)
        if (isEmpty) return
        val inboxFilters = getTileApi().fetchWithDefaults(
            beforeId = added.id,
            count = added.count,
        )
        // The empty result is still stored below, so replaceItems receives an empty list.
        if (inboxFilters.inboxTiles.isNullOrEmpty()) {
            emptyTiles[customerId] = true
        }
        storeTiles(inboxFilters, customerId)
        // Set done to true if the result contains less than the requested count of items
        if ((inboxFilters.inboxTiles?.size).orZero() < added.count) {
            // Example: a count of 20 with 12 tiles returned stops further refreshes, and null
            // tiles count as zero.
            done = true
        }
    }
    suspend fun clearTiles(cleared: InboxUpdate.ClearAction) {
        val customer = MoverPlugin.getInstance().pluginServiceProvider.settingsStore.customerInfo
        val customerId = customer?.id ?: return
        val response = getTileApi().fetchWithDefaults(
            count = cleared.count,
        )
        // Clearing happens after the fetch, so a failed fetch leaves the existing tiles in place.
        dao.clear()
        storeTiles(response, customerId)
    }
    suspend fun deleteTile(deleted: InboxUpdate.DeleteAction) {
        val customer = MoverPlugin.getInstance().pluginServiceProvider.settingsStore.customerInfo
        val customerId = customer?.id ?: return
        val response = getTileApi().fetchWithDefaults(
            onlyId = deleted.id,
        )
        storeTiles(response, customerId)
    }

    fun getTileApi(): TileApi {
        val plugin = MoverPlugin
        return plugin.apiService.serviceFactory.create(
            TileApi::class.java,
            plugin.remoteConfigService.config().baseUrl
        )
    }

    /**
     * An inbox post action (the link [InboxViewModel2.handlePostAction] takes, loadInbox's query): a
     * post to the link's postUrl parameter (as PostActionHandler reads it) on the mover API; a link
     * without one posts nothing.
     */
    suspend fun moverRequest(link: String) {
        val postUrl = android.net.Uri.parse(link).getQueryParameter("postUrl") ?: return
        MoverPlugin.dependencies().apiFactory
            .create(AuthorizedApi::class.java, MoverPlugin.settings().environment().baseUrl)
            .post(postUrl, emptyMap())
    }

    suspend fun processAction(action: InboxUpdate) {
        // All actions run on the IO dispatcher, and other InboxUpdate types are ignored.
        withContext(IoDispatcher.dispatcher) {
            when (action) {
                is InboxUpdate.Added -> refreshTile(action)
                is InboxUpdate.ClearAction -> clearTiles(action)
                is InboxUpdate.DeleteAction -> deleteTile(action)
                else -> Unit
            }
        }
    }

    private suspend fun storeTiles(tiles: TileResponse, customerId: String) {
        val newTiles = tiles.inboxTiles?.mapNotNull { tile ->
            try {
                tile?.toEntity(customerId)
            } catch (e: CancellationException) {
                throw e
            } catch (t: Throwable) {
                Logger2.logInfoWithThrowable("Error Parsing tile:", t)
                null
            }
        }?.sortedWith(TileComparator()).orEmpty()
        dao.replaceItems(newTiles)
    }
}

/**
 * One page of the mover inbox as [InboxTileLoader] asks for it: tiles updated before [beforeId] (an
 * older page), or since [onlyId] (the refresh from the newest tile), at most [count], without filters.
 */
private suspend fun TileApi.fetchWithDefaults(
    beforeId: String? = null,
    count: Int? = null,
    onlyId: String? = null,
): TileResponse = fetchArchivedInbox(
    updatedBefore = beforeId,
    updatedAfter = onlyId,
    pageSize = count,
    filters = emptyMap(),
)

/** The update's key and page size under the names the cache reads them by. */
private val InboxUpdate.Added.id: String get() = key
private val InboxUpdate.Added.count: Int get() = pageSize
private val InboxUpdate.ClearAction.count: Int get() = initialLoadSize
private val InboxUpdate.DeleteAction.id: String get() = key
