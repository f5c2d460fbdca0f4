/*
 * Collects upstream through runCoroutineCatching and hands any non-null returned exception, with
 * the collector, to onError.
 */
package unnamed

internal class CatchingCollector<T>(
    private val upstream: ValueStream<T>,
    private val onError: InboxFlow.OnInboxError,
) : ValueStream<T> {
    override suspend fun collect(collector: StreamCollector<T>) {
        runCoroutineCatching(upstream, collector)?.also { exception -> onError(collector, exception) }
    }
}
