package unnamed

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
