/*
 * Submits the items to the archived-inbox DAO under the archive key.
 */
package unnamed

suspend fun UploadSyncContinuation(payloads: InboxArchiveRepository, items: ArrayList<UploadLocal>) {
        payloads.inboxArchivedDao.submitItems(InboxArchiveRepository.archivedInboxKey(), items)
    }
