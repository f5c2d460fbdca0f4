package unnamed

/**
 * Forwards the request unchanged. Repository failures propagate to the caller.
 */
suspend fun InboxViewModel.sendInboxRequest(request: String) {
    repository.submitInboxRequest(request)
}
