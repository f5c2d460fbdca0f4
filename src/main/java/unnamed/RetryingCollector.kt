/*
 * Collects the upstream flow again after each failure for as long as onRetry approves. onRetry
 * receives the cause and an attempt count starting at 0. A refused retry rethrows that cause.
 */
package unnamed

internal class RetryingCollector(
    private val upstream: Flow3,
    private val onRetry: UnfinishedWorkCheckLambda,
) : Flow3 {
    override suspend fun collect(collector: R21) {
        var attempt = 0L
        var cause = runCoroutineCatching(upstream, collector)
        while (cause != null) {
            if (!onRetry(collector, cause, attempt++)) throw cause
            cause = runCoroutineCatching(upstream, collector)
        }
    }
}
