/*
 * Forwards each inbox event to handlePostAction, with null as empty text.
 */
package unnamed

suspend fun collectPostActions(inboxViewModel: InboxViewModel2) {
    collectFlow(inboxViewModel.uiState.source.events) { event ->
        inboxViewModel.handlePostAction(event ?: "")
    }
}
