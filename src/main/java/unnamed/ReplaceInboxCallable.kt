package unnamed

/** The inbox's replace transaction: clears the table, then inserts (or replaces) [entities]. */
class ReplaceInboxCallable(
    private val dao: InboxDaoImpl,
    private val entities: List<Inbox?>,
) : suspend () -> Unit {
    override suspend fun invoke() {
        dao.clear()
        dao.__insertionAdapterOfInbox.insertAll(entities)
    }
}
