package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SortingSaveCoroutine(
    private val viewModel: InboxViewModel
) {
    suspend fun run() {
        // The sorting is read on IO, then applied on Main to the UI state's items holder.
        val sortId = withContext(Dispatchers.IO) { viewModel.repository.getSorting() }
        val sortItemsHolder = viewModel.uiState.itemsHolder

        withContext(Dispatchers.Main) {
            SortCoroutine(
                itemsHolder = sortItemsHolder,
                sortId = sortId
            ).run()
        }
    }
}
