package unnamed

/**
 * RequestInboxTileDao.submitReply's transaction block: [DeleteStaleInboxRequests] (same owner, request id and
 * tiles) deletes the request's cached tiles that the new list does not keep, then upserts the new list.
 */
internal typealias SubmitReplyTransaction = DeleteStaleInboxRequests
