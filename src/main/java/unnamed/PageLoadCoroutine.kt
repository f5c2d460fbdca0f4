package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

internal suspend fun PairQuoteViewModel.pageLoadCoroutine() {
    // collectLatest cancels an unfinished onPairLoaded call when a newer pair is emitted.
    PairQuoteViewModel.quoteForPair(this).pairFlow.collectLatest { pair ->
        // Only non-null values are handed on, on the main dispatcher
        if (pair != null) {
            withContext(Dispatchers.Main) {
                onPairLoaded(pair)
            }
        }
    }
}
