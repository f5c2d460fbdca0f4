package unnamed

import kotlinx.coroutines.CoroutineScope

/** The chat list's refresh, launched in the view model's scope: the search state loads again. */
class ChatSearchRefresh(private val viewModel: ChatOverviewViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.state.refresh()
    }
}
