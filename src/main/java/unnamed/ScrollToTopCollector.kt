/*
 * Hands each event to handlePagingRequest; a newer event cancels unfinished handling.
 */
package unnamed

import kotlinx.coroutines.flow.collectLatest

internal class ScrollToTopCollector(
    private val viewModel: InboxPagingViewModel
) {

    suspend fun collect() {
        viewModel.events.collectLatest { event ->
            viewModel.handlePagingRequest(event)
        }
    }
}
