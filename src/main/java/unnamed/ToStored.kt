package unnamed

/**
 * The stored row of a request (InboxRequestsRepository.saveRequests). An InboxRequest already is
 * the requests inbox's database row (RequestsInboxTileLocal), so the row is the request itself.
 */
internal fun InboxRequest.toStored(): RequestsInboxTileLocal = this
