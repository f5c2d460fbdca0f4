/*
 * Registers a completion callback on source that wraps the completer, then returns fallbackValue
 * right away without waiting.
 */
package unnamed

internal class AsListenableFutureResolver(
    private val source: DeferredJob,
    private val fallbackValue: Any?,
) : FutureAdapter.FutureResolver {

    override fun attachCompleter(completer: FutureAdapter.Completer): Any? {
        source.invokeOnCompletion(CancellableCompletionCallback(completer, source))
        return fallbackValue
    }
}
