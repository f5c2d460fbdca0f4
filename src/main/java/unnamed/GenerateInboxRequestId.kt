package unnamed

/** A new inbox request id ([InboxRequestsRepository.generateInboxRequestId]). */
fun generateInboxRequestId(): String = InboxRequestsRepository.generateInboxRequestId()

/** The same id, called on the repository instance. */
internal fun InboxRequestsRepository.generateInboxRequestId(): String = InboxRequestsRepository.generateInboxRequestId()
