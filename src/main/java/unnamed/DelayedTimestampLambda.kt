package unnamed

/**
 * Waits 16 ms, then passes the current [System.nanoTime] to the callback.
 */
class DelayedTimestampLambda(
    private val callback: (Long) -> Any?,
) : suspend (TaskScope) -> Any? {
    override suspend fun invoke(scope: TaskScope): Any? {
        delay(16L)
        // The callback's result is returned unchanged as this lambda's result.
        return callback(System.nanoTime())
    }
}
