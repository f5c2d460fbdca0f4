/*
 * Submits the queued inbox tiles as a reply under a newly generated request id, through the
 * repository's DAO cast to RequestsInboxChatDao.
 */
package unnamed

internal class ReportUploadLambda(
    private val inboxRequestRepo: InboxRequestsRepository,
    private val queue: ArrayList<RequestsInboxTileLocal>,
) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(scope: TaskScope) {
        val requestId = InboxRequestsRepository.generateInboxRequestId()
        (inboxRequestRepo.inboxRequestDao as RequestsInboxChatDao).tiles.submitReply(requestId, queue)
    }
}
