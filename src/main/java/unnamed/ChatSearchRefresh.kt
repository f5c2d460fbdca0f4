package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The chat search of a new query or filter (onSearch), launched in the view model's scope: a fresh first load, so
 * the rows of the query before go and every match of this one is asked for.
 */
class ChatSearchRefresh(private val viewModel: ChatOverviewViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.state.load.send(InboxUpdate.ClearAction(null))
    }
}
