/*
 * Resolves a future by wrapping block, tracer, tag, sink and completer in a TracedRunnable for the
 * serial executor. It returns Unit without waiting for the runnable.
 */
package unnamed

internal class TracedFutureResolver(
    private val executor: SerialTaskExecutor,
    private val tracer: LabelAnnouncer,
    private val tag: String,
    private val block: () -> Any?,
    private val liveData: StateSink<*>,
) : FutureResolver.Resolver {
    override fun resolve(completer: FutureResolver.Completer): Any {
        val work = block
        val state = liveData
        val trace = tracer
        val label = tag
        val runnable = TracedRunnable(trace, label, work, state, completer)
        executor.execute(runnable)
        return Unit
    }
}
