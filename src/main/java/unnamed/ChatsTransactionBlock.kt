package unnamed

/**
 * ChatsDaoImpl.saveItemsInTransaction's body, run in one transaction: the stored rows of the given chats
 * are replaced by them (deleted by enquiry id, then inserted), so a loaded page overwrites what a refresh
 * stored before.
 */
class ChatsTransactionBlock(
    private val dao: ChatsDaoImpl,
    private val profiles: List<ProfileModel>,
) : suspend () -> Unit {
    override suspend fun invoke() {
        dao.uploadItems(profiles)
        dao.syncItems(profiles)
    }
}
