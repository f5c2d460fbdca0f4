package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Shows the cached chats after each chat load (ChatOverviewViewModel, on the main dispatcher): every
 * cached chat, newest first (by its precise update time, else its update time).
 */
class SortChatsLambda(private val viewModel: ChatOverviewViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.state.items.value =
            viewModel.state.cache.values.sortedByDescending { it.preciseUpdatedAt ?: it.updatedAt }
    }
}
