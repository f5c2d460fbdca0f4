/*
 * Wraps two to five flows and a transform in combined-flow objects. Each function only builds the
 * object, passing the flows in argument order so the transform gets their values in that order.
 * The three-flow version infers the transform's result type through builder inference. The four-
 * and five-flow versions require ChannelFlow for some inputs.
 */
package unnamed

import kotlin.BuilderInference
import kotlin.experimental.ExperimentalTypeInference
import kotlin.jvm.JvmName

@OptIn(ExperimentalTypeInference::class)
fun <T1, T2, T3, R> combineThree(flow1: Flow<T1>, flow2: Flow<T2>, flow3: Flow<T3>, @BuilderInference transform: suspend (T1, T2, T3) -> R): FlowCombiner<R> {
    return FlowCombiner(arrayOf<Flow<*>>(flow1, flow2, flow3), transform)
}

fun <T1, T2, T3, T4, T5, R> combineFive(flow1: Flow<T1>, flow2: Flow<T2>, flow3: ChannelFlow<T3>, flow4: ChannelFlow<T4>, flow5: ChannelFlow<T5>, transform: suspend (T1, T2, T3, T4, T5) -> R): CombineFlow<R> {
    return CombineFlow(arrayOf<Flow<*>>(flow1, flow2, flow3, flow4, flow5), transform)
}

fun <T1, T2, T3, T4, R> combineFour(flow1: ChannelFlow<T1>, flow2: ChannelFlow<T2>, flow3: ChannelFlow<T3>, flow4: ChannelFlow<T4>, transform: suspend (T1, T2, T3, T4) -> R): CombineFlowFour<R> {
    return CombineFlowFour(arrayOf<Flow<*>>(flow1, flow2, flow3, flow4), transform)
}

@JvmName("flowCombine")
fun <T1, T2, R> Flow<T1>.flowCombine(flow: Flow<T2>, transform: suspend (T1, T2) -> R): CombinedFlow<R> {
    return CombinedFlow(this, flow, transform)
}
