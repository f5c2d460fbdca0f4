package unnamed

/**
 * Forwards values downstream while [predicate] holds and aborts at the first value that fails it.
 */
class FilteringCollector(
    val downstream: FlowCollector<Any?>,
    val predicate: suspend (Any?) -> Boolean
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (predicate(value)) {
            downstream.emit(value)
        } else {
            // Throwing ends collection, the failing value is dropped, and the exception carries
            // this collector.
            throw FlowAbortException(this)
        }
    }
}
