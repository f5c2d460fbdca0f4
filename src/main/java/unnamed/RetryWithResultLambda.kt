/*
 * Forces a refresh load of the data store. Success pairs the loaded item with true; any Throwable
 * pairs a ReadFailureResult, holding the error and the store's current async index, with true.
 */
package unnamed

class RetryWithResultLambda(
    private val retryable: DataStore<Any>,
) {
    suspend operator fun invoke(): Pair<IndexedItem<Any?>, Boolean> {
        return try {
            DataStore.load(retryable, forceRefresh = true) to true
        } catch (error: Throwable) {
            val index: Int = retryable.getAsyncState().getIndex()
            ReadFailureResult(error, index) to true
        }
    }
}
