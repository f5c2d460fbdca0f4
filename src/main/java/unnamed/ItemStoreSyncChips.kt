package unnamed

/**
 * The requests inbox's clear event (InboxRequestsRepository.dispatchEvent runs it on IO): deletes the chips
 * stored under the requests inbox key ([InboxRequestsRepository.generateInboxRequestId]).
 * An extension beside ItemStore rather than a member, since ItemStore.kt is in the build and the key's
 * source (InboxRequestsRepository, CraftsmenPlugin) is not yet: it can move into ItemStore once they are.
 */
internal fun ItemStore.syncChips(event: InboxUpdate.ClearAction) {
    deleteByKey(InboxRequestsRepository.generateInboxRequestId())
}
