package unnamed

/**
 * One entry of the requests inbox list (InboxRequestsRepository.requests): the local quotable pair,
 * as the sync jobs fill that list (DataSyncSuspend, InboxRequestSyncJob: SyncItem values).
 */
typealias InboxRequest = RequestsInboxTileLocal
