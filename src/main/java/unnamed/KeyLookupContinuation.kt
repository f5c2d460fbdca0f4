package unnamed

// The holder is the inbox view model (its repository's chips store is the one data source with loadByKey).
import unnamed.InboxViewModel as QuoteItemizationViewModel

class KeyLookupContinuation(
    val holder: QuoteItemizationViewModel,
    val key: String
) {
    /**
     * Suspends until the data source finishes loading key; the result is discarded.
     */
    suspend operator fun invoke() {
        holder.repository.dataSource.loadByKey(key)
    }
}
