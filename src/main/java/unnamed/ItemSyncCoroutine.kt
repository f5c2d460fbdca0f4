package unnamed

suspend fun itemSyncCoroutine(holder: CacheRepository, items: ArrayList<Any>) {
    // Passes the whole list, even when empty, for the inbox table.
    holder.inboxCustomerDao.updateUpload(CacheRepository.inboxTableName(), items)
}
