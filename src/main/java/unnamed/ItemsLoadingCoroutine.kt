/*
 * Passes the caller's item list to the repository DAO's fetchItems call.
 */
package unnamed

suspend fun itemsLoadingCoroutine(
    inboxArchiveRepository: InboxArchiveRepository,
    items: ArrayList<Item>
) {
    inboxArchiveRepository.inboxArchivedDao.fetchItems(items)
}
