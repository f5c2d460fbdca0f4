package unnamed

/**
 * QuotedInboxDao_Impl.getAllQuotedInbox's transaction block (run through androidx.room.h.a, withTransaction):
 * replaces the quoted inbox tiles [localTiles] under [id]: their stored rows (matched by pair id and id) are
 * deleted, then the list is saved, both in the one transaction.
 */
internal class ReplaceTilesTransaction(
    private val dao: QuotedInboxDao_Impl,
    private val id: String,
    private val localTiles: List<QuotedInboxTileLocal>,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        dao.deleteAll(localTiles.map { it.pairId }, id)
        dao.saveAll(localTiles)
        return Unit
    }
}
