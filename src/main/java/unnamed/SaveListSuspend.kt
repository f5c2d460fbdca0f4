package unnamed

internal class SaveListSuspend(private val owner: InboxQuotedRepository, private val list: ArrayList<BaseManager3>) {
    /**
     * Passes the list to the inbox quoted DAO under the quoted inbox key.
     */
    suspend fun save() {
        // The key is read from owner on every save, not fixed when this object is built.
        owner.inboxQuotedDao.updateWith(owner.quotedInboxKey(), list)
    }
}
