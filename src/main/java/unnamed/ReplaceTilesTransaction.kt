package unnamed

/**
 * QuotedInboxDao_Impl.getAllQuotedInbox's transaction block (run through withTransaction):
 * the quoted inbox tiles under [id] become [localTiles] ([TileSync.syncTiles]: the stored ones missing from the
 * list are deleted, the list is saved), in the one transaction.
 */
internal class ReplaceTilesTransaction(
    private val dao: QuotedInboxDao_Impl,
    private val id: String,
    private val localTiles: List<QuotedInboxTileLocal>,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = TileSync.syncTiles(dao, id, ArrayList(localTiles))
}
