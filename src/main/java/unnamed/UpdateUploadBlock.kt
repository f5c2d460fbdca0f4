package unnamed

/**
 * CustomerInboxTileDaoImpl.updateUpload's transaction block, the customer inbox's twin of the request inbox's
 * [DeleteStaleInboxRequests]: deletes the rows of customer_inbox_tile_local stored under [id] whose pair id the new
 * [tiles] do not keep, then upserts [tiles] (as [SaveTilesCallable] saves them). A null or empty list clears
 * every row under [id].
 */
internal class UpdateUploadBlock(
    private val dao: CustomerInboxTileDaoImpl,
    private val id: String,
    private val tiles: List<CustomerInboxTileLocal>?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val keptPairIds = tiles.orEmpty().map { it.pairId }
        val sql = StringBuilder("DELETE FROM `customer_inbox_tile_local` WHERE `id` = ?")
        if (keptPairIds.isNotEmpty()) {
            sql.append(" AND `pair_id` NOT IN (")
            SqlPlaceholders.append(keptPairIds.size, sql)
            sql.append(")")
        }
        val statement = dao.database.compileStatement(sql.toString())
        // The id takes the first placeholder, the kept pair ids the ones after it.
        statement.bindString(1, id)
        keptPairIds.forEachIndexed { index, pairId -> statement.bindString(index + 2, pairId) }
        statement.use { it.executeUpdateDelete() }
        if (!tiles.isNullOrEmpty()) dao.upsertAdapter.upsertAll(tiles)
        return Unit
    }
}
