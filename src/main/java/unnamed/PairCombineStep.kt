package unnamed

import kotlin.coroutines.Continuation

/**
 * The combine step of [CombinedFlow]: the latest values arrive in the flows' order, and the
 * combiner's result over the first and second one is emitted.
 */
class PairCombineStep<T1, T2, R>(
    private val combiner: suspend (T1, T2) -> R,
) : suspend (FlowCollector<R>, Array<Any?>) -> Unit {

    /** The combine call's form, with the (unused) completion of the compiled suspend lambda. */
    constructor(combiner: suspend (T1, T2) -> R, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(combiner)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<R>, values: Array<Any?>) {
        collector.emit(combiner(values[0] as T1, values[1] as T2))
    }
}
