package unnamed

import kotlin.coroutines.Continuation

/**
 * Flow3 that runs the wrapped suspend lambda inside a flow scope for each collector.
 *
 * @property function The suspend lambda run for each collector.
 */
internal class SuspendLambdaAdapter<T1, T2, R>(
    private val function: Function3<T1, T2, Continuation<Unit>, Any?>
) : Flow3<T1, T2, R> {
    /**
     * Each collect wraps the function with this collector in a new FlowCollectLambda, then runs it
     * via flowScope.
     */
    override suspend fun collect(collector: FlowCollector2<T1, T2, R>) {
        val lambda = FlowCollectLambda(
            function,
            collector,
            null
        )
        flowScope(lambda)
    }
}
