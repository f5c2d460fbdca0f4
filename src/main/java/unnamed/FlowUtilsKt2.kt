package unnamed

import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.transformLatest

suspend fun Flow3<*>.collect() {
    collect(collector = NoOpFlowCollector.instance)
}

suspend infix fun <T> Flow3<T>.collectWith(collector: (suspend (T) -> Unit)) {
    transformLatest(FlowTransformLambda(collector, null)).buffer(0).collect()
}

/** [collectWith] with the flow as the first argument (ObserveStateCoroutine2, ReviewRequestSheetCollector). */
@JvmName("collectWithFlow")
suspend fun <T> collectWith(flow: Flow3<T>, collector: suspend (T) -> Unit) = flow.collectWith(collector)

suspend fun Flow3<*>.collectInto(collector: FlowCollector<Any?>) {
    // throwFailure is called before collect, so any exception it raises comes before the flow is
    // collected.
    collector.throwFailure()
    collect(collector = collector)
}

fun Flow3<*>.launchCollect(scope: CoroutineScopeOwner) =
    Coroutine.launchCoroutinePreferB(
        coroutineOwner = scope,
        actionRunner = LaunchedCollectLambda(this, null)
    )

/** The transform of collectWith: hands each value to [collector] and emits nothing. */
class FlowTransformLambda<T>(
    private val collector: suspend (T) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.flow.FlowCollector<Unit>, T) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.flow.FlowCollector<Unit>, value: T) = collector(value)
}

/** The file's collect helpers as statics, under the names their callers use. */
object FlowUtilsKt2 {
    /** Collects [flow], cancelling the previous [collector] call when a new value arrives. */
    suspend fun <T> collectWith(flow: Flow3<T>, collector: suspend (T) -> Unit) = flow.collectWith(collector)
}

/** FlowUtilsKt2 under another name. */
object FlowUtilsKt {
    suspend fun <T> collectWith(flow: Flow3<T>, collector: suspend (T) -> Unit) = flow.collectWith(collector)
}

/** Flow collection helpers: collectWith hands on the latest value only, collectAll every value. */
object FlowUtils {
    suspend fun <T> collectWith(flow: Flow3<T>, collector: suspend (T) -> Unit) = flow.collectWith(collector)
    suspend fun <T> collectAll(flow: Flow3<T>, collector: suspend (T) -> Unit) = flow.collect { collector(it) }
}

/** Flow collection helpers: collect and collectEach hand on every value. */
object FlowCollection {
    suspend fun <T> collect(flow: Flow3<T>, collector: suspend (T) -> Unit) = flow.collect { collector(it) }
    suspend fun <T> collectEach(flow: Flow3<T>, collector: suspend (T) -> Unit) = flow.collect { collector(it) }
}

/** Flow collection helpers: collectLatest cancels a running action for a newer value. */
object FlowCollectors {
    suspend fun <T> collectLatest(flow: Flow3<T>, action: suspend (T) -> Unit) = flow.collectWith(action)
    suspend fun <T> collectEach(flow: Flow3<T>, action: suspend (T) -> Unit) = flow.collect { action(it) }
}

/** Collects a flow with a handler for every value. */
object FlowSubscriptions {
    suspend fun <T> collect(flow: Flow3<T>, handler: suspend (T) -> Unit) = flow.collect { handler(it) }
}
