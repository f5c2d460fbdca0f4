package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Dispatcher base that schedules delayed tasks through the default [DelayedTaskScheduler] behaviour.
 */
internal abstract class CoroutineDispatcherDelegate : MainDispatcherBase(), DelayedTaskScheduler {
    /**
     * Delayed scheduling goes entirely to the defaults, and their Cancellable is returned as is.
     */
    override fun scheduleDelayed(timeMillis: Long, runnable: Runnable, context: CoroutineContext): Cancellable =
        DelayedTaskSchedulerDefaults.scheduleDelayed(timeMillis, runnable, context)
}
