package unnamed

/** The keyed quoted-tile store [TileSync.syncTiles] reads and writes. */
interface QuotedTileSyncDao {
    /** The tiles stored under [key]. */
    suspend fun getByKey(key: String): List<QuotedInboxTileLocal>

    /** Removes the tiles under [key] whose pair ids are in [pairIds]. */
    suspend fun saveAll(pairIds: List<String>, key: String)

    /** Stores [items]. */
    suspend fun loadSuspending(items: List<QuotedInboxTileLocal>)
}
