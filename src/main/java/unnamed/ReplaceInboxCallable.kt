package unnamed

/**
 * The inbox's replace: inserts [entities], each replacing the stored tile of its pair (INSERT OR REPLACE); the other
 * stored tiles stay (a page of older tiles or those since the newest adds to the saved inbox; TileCacheManager clears it
 * itself before a first page).
 */
class ReplaceInboxCallable(
    private val dao: InboxDaoImpl,
    private val entities: List<Inbox?>,
) : suspend () -> Unit {
    override suspend fun invoke() {
        dao.__insertionAdapterOfInbox.insertAll(entities)
    }
}
