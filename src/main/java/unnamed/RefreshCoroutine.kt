package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun EditQuoteViewModel.RefreshCoroutine(request: CurrentQuote) {
    // The repository call runs on the IO dispatcher. The caller suspends until it finishes.
    withContext(
        Dispatchers.IO,
    ) {
        repository.refreshQuote(request.quoteId)
    }
}
