/*
 * Starts a flow in a scope and collects it into a target, either a channel or a value holder, or
 * wraps a flow with a transform. launchFlow and launchValueFlow follow the same steps. Each fuses
 * the flow with a capacity and builds a target, then picks the start mode from the sharing policy.
 * It then launches a StrictCoroutineWrapper and returns the target paired with its job.
 */
package unnamed

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.experimental.ExperimentalTypeInference

// Flows that already hold a single value are returned as they are
@Suppress("UNCHECKED_CAST")
fun <T> distinctValues(flow: RocketPressFlow<out T>): RocketPressFlow<T> =
    if (flow !is ValueStateFlow<*>) distinctBy(flow, defaultKeySelector, defaultEquivalence) else flow as RocketPressFlow<T>

/**
 * The channel is sized from both the requested capacity and the fused config's capacity, and it
 * takes the fused overflow policy.
 */
fun launchFlow(
    flow: RocketPressFlow<*>,
    scope: TaskScope,
    started: ScrollObserverSource,
    capacity: Int
): RocketDelegatingFlow<*> {
    val config = getFused(flow, capacity)
    val channel = createChannel(capacity, config.capacity, config.onBufferOverflow)
    val marker = noValueMarker
    // Only the standard policy gets DEFAULT; every other policy gets UNDISPATCHED.
    val start = if (started == ScrollObserverSource.Defaults.standardPolicy) StartMode.DEFAULT else StartMode.UNDISPATCHED
    val block = StrictCoroutineWrapper(started, config.flow, channel, marker, null)
    val job = scope.launchCoroutine(config.context, start, block)

    return RocketDelegatingFlow<Any>(channel, job)
}

fun <T : Any?> launchValueFlow(
    flow: RocketPressFlow<*>,
    scope: TaskScope,
    started: ScrollObserverSource,
    initialValue: Any?
): RocketDeferred<T?> {
    // Fusion is asked for capacity 1 here, unlike launchFlow, which passes the caller's capacity.
    val config = getFused(flow, 1)
    val state = wrap(initialValue)
    val start = if (started == ScrollObserverSource.Defaults.standardPolicy) StartMode.DEFAULT else StartMode.UNDISPATCHED
    // initialValue is passed in the slot where launchFlow passes the no-value marker.
    val block = StrictCoroutineWrapper(started, config.flow, state, initialValue, null)
    val job = scope.launchCoroutine(config.context, start, block)
    return RocketDeferred<T?>(state, job)
}

/**
 * Builds the wrapping flow object only; unlike the two functions above, it launches no coroutine.
 */
@OptIn(ExperimentalTypeInference::class)
fun buildMFlow(
    flow: RocketPressFlow<*>,
    @BuilderInference transform: Function3<Any?, Any?, Any?, Any?>
): TransformingFlow<Any?> =
    TransformingFlow<Any?>(transform, flow, EmptyCoroutineContext, -2, OverflowPolicy.SUSPEND)
