/*
 * Syncs the given items for the view model's current id, then reports that id through
 * onChatsSynced; with no id it returns before either call.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal final class ChatSyncContinuation(
    private final val viewModel: ProfileOverviewViewModel,
    private final val items: List<ServiceAvailabilityResult>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Nothing to sync without an id
        val id = viewModel.state.id.value ?: return
        viewModel.syncer.sync(id, items)
        ProfileOverviewViewModel.onChatsSynced(viewModel, id)
    }
}
