/*
 * Stores the tag as progress under the archived-inbox key through the archive DAO.
 */
package unnamed

class PersistLambda(private val source: InboxArchiveRepository, private val tag: String) {
    suspend operator fun invoke() {
        (source.inboxArchivedDao as ArchivedInboxDao).updateProgress(InboxArchiveRepository.archivedInboxKey(), tag)
    }
}
