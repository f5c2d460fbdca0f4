/*
 * Wraps a dispatcher under a fixed name. Dispatching, yielding and the dispatch-needed check go
 * straight to the wrapped dispatcher. Timed resumes and delayed tasks go to a delay source chosen
 * once, when the object is built.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import kotlin.coroutines.CoroutineContext

internal class NamedDelegateDispatcher(
    private val dispatcher: CoroutineContextHolder,
    private val name: String
) : CoroutineContextHolder(), DelayedTaskScheduler {

    // Delays go to the wrapped dispatcher when it supports them, else to the shared default
    private val delay = dispatcher as? DelayedTaskScheduler ?: DelayDispatcherHolder.delayDispatcher

    override fun scheduleResume(timeMillis: Long, continuation: CancellableContinuation2<Unit>) {
        delay.scheduleResume(timeMillis, continuation)
    }

    override fun scheduleDelayed(
        timeMillis: Long,
        block: Runnable,
        context: CoroutineContext
    ): Cancellable {
        return delay.scheduleDelayed(timeMillis, block, context)
    }

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        dispatcher.dispatch(context, block)
    }

    override fun dispatchYield(context: CoroutineContext, block: Runnable) {
        dispatcher.dispatchYield(context, block)
    }

    override fun isDispatchNeeded(context: CoroutineContext): Boolean {
        return dispatcher.isDispatchNeeded(context)
    }

    /**
     * The string form is just the given name, not the wrapped dispatcher's own description.
     */
    override fun toString(): String = name
}
