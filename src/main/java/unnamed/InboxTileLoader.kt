package unnamed

import de.talrato.profis.partner.plugin.mover.MoverPlugin
import de.talrato.profis.partner.plugin.mover.features.inbox.domain.InboxTile
import java.time.ZonedDateTime
import java.util.concurrent.CancellationException
import unnamed.InboxTileMapper.toInboxTile

/**
 * Loads inbox tiles for the selected account and merges them into the tiles already held.
 */
class InboxTileLoader {
    suspend fun loadInboxTiles(
        currentTiles: List<InboxTile>,
        update: InboxUpdate.Added,
        headerMap: Map<String, String>
    ): List<InboxTile> {
        // With no selected account nothing is fetched and the current tiles come back unchanged.
        val selGpId = MoverPlugin.Companion.getInstance().getPluginServiceProvider().accountStore.selectedAccount()?.gpId ?: return currentTiles
        val inboxApi = this.provideInboxApi()
        return this.mergeTiles(
            currentTiles,
            RequestDefaults.fetchWithDefaults(
                inboxApi,
                update.key,
                pageSize = update.pageSize,
                headers = headerMap
            ),
            selGpId
        )
    }

    suspend fun loadAllTiles(update: InboxUpdate.ClearAction, headerMap: Map<String, String>): List<InboxTile> {
        // With no selected account the initial load yields an empty list.
        val selGpId = MoverPlugin.Companion.getInstance().getPluginServiceProvider().accountStore.selectedAccount()?.gpId ?: return emptyList()
        val inboxApi = this.provideInboxApi()
        return this.mergeTiles(
            emptyList(),
            RequestDefaults.fetchWithDefaults(
                inboxApi,
                pageSize = update.initialLoadSize,
                headers = headerMap
            ),
            selGpId
        )
    }

    suspend fun loadTilesSince(
        currentTiles: List<InboxTile>,
        update: InboxUpdate.DeleteAction,
        headerMap: Map<String, String>
    ): List<InboxTile> {
        val selGpId = MoverPlugin.Companion.getInstance().getPluginServiceProvider().accountStore.selectedAccount()?.gpId ?: return currentTiles
        var dateTime: ZonedDateTime? = null
        // A key that doesn't parse as a ZonedDateTime is sent unchanged as the since value.
        try {
            dateTime = ZonedDateTime.parse(update.key)
        } catch (e: Throwable) {
            dateTime = null
        }
        // one second earlier so tiles at the exact boundary are fetched again
        val utcLookback = dateTime?.minusSeconds(1.toLong())?.toString() ?: update.key
        val inboxApi = this.provideInboxApi()
        // This starts from an empty list, so the result holds only tiles returned since the key,
        // not the current ones.
        return this.mergeTiles(
            emptyList(),
            RequestDefaults.fetchWithDefaults(inboxApi, since = utcLookback, headers = headerMap),
            selGpId
        )
    }

    /**
     * The load [InboxViewModel2.reloadFilteredInbox] asks for, by the update's kind: a next page
     * ([InboxUpdate.Added]), the first page ([InboxUpdate.ClearAction]) or the tiles since a cursor
     * ([InboxUpdate.DeleteAction]); any other update keeps the current tiles.
     */
    suspend fun loadTiles(
        currentTiles: List<InboxTile>,
        update: InboxUpdate,
        headerMap: Map<String, String>
    ): List<InboxTile> = when (update) {
        is InboxUpdate.Added -> loadInboxTiles(currentTiles, update, headerMap)
        is InboxUpdate.ClearAction -> loadAllTiles(update, headerMap)
        is InboxUpdate.DeleteAction -> loadTilesSince(currentTiles, update, headerMap)
        else -> currentTiles
    }

    /**
     * Builds a new client on each call, using the base URL from the remote config settings.
     */
    fun provideInboxApi(): InboxArchivedApi {
        val pluginCompanion = MoverPlugin.Companion
        val pluginApi = pluginCompanion.getApiService().serviceFactory
        val settingDto = pluginCompanion.getRemoteConfigService().getSettings()
        val baseUrl = settingDto.baseUrl
        return pluginApi.create(InboxArchivedApi::class.java, baseUrl)
    }

    /**
     * Null entries and tiles that fail conversion are dropped, and failures are logged.
     * Cancellation is rethrown so coroutine cancellation still propagates. A null tile list keeps
     * only the existing tiles.
     */
    fun mergeTiles(currentTiles: List<InboxTile>, response: InboxResponse, selectedGroupId: String): List<InboxTile> {
        val existingMap = currentTiles.associateBy { it.id }
        val remoteTiles = response.inboxTiles
        val remoteMap = if (remoteTiles != null) {
            remoteTiles.mapNotNull { dto ->
                val result = try {
                    Result.success(dto?.let { toInboxTile(it, selectedGroupId) })
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Result.failure(e)
                }
                result.exceptionOrNull()?.let { AppLog.error("Error Parsing tile:", it) }
                result.getOrNull()
            }.associateBy { it.id }
        } else {
            null
        }
        // remote tiles replace existing tiles with the same id
        val mergedMap = (remoteMap ?: emptyMap()).let { existingMap.toMutableMap().apply { putAll(it) } }
        // Order comes from InboxTileComparator, not from the response.
        return mergedMap.values.sortedWith(InboxTileComparator()).toList()
    }
}

/** The account the inbox is loaded for: the logged-in account, as LoadInboxTilesLambda reads it. */
private fun AppServices.AppState.selectedAccount(): CustomerInfo? = currentAccount()

/** The account id the loaded tiles are mapped under (InboxTileMapper.toInboxTile's accountId). */
private val CustomerInfo.gpId: String get() = id

/** The current environment, whose API base URL the inbox API is built on (as TileCacheManager's). */
private fun RemoteConfigEnvironmentHolder.getSettings(): Environment4 = getConfig()

/** A tile's key: its pair uuid (the cached row's key too). */
private val InboxTile.id: String get() = pairUuid
