/*
 * Writes the given inbox customer items through the DAO's upload update.
 */
package unnamed

suspend fun itemSyncCoroutine(holder: InboxCustomerRepository, items: ArrayList<InboxCustomerEntity>) {
    holder.inboxCustomerDao.updateUpload(InboxCustomerRepository.inboxTableName(), items)
}
