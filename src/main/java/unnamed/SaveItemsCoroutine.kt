/*
 * Saves a batch of inbox messages through the repository's DAO when invoked.
 */
package unnamed

internal class SaveItemsCoroutine(
    private val owner: InboxRequestsRepository,
    private val items: ArrayList<Message>,
) {
    suspend operator fun invoke() {
        owner.inboxRequestDao.sendMessages(items)
    }
}
