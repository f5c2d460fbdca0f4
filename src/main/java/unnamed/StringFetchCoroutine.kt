/*
 * Passes the request string straight to the view model repository's submitInboxRequest.
 */
package unnamed

internal suspend fun InboxViewModel.sendInboxRequest(request: String) {
    repository.submitInboxRequest(request)
}
