package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Where a dispatcher without a timer of its own sends its delayed tasks: the default delay scheduler
 * ([DelayDispatcherHolder.delayDispatcher], kotlinx's DefaultDelay).
 */
internal object DelayedTaskSchedulerDefaults {
    fun scheduleDelayed(timeMillis: Long, runnable: Runnable, context: CoroutineContext): Cancellable =
        DelayDispatcherHolder.delayDispatcher.scheduleDelayed(timeMillis, runnable, context)
}
