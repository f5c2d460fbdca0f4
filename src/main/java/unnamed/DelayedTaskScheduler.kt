package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation

/**
 * A dispatcher that runs delays itself (kotlinx.coroutines' Delay under the app's names): it
 * resumes [scheduleResume]'s continuation, or runs [scheduleDelayed]'s block, after timeMillis.
 */
internal interface DelayedTaskScheduler {
    fun scheduleResume(timeMillis: Long, continuation: CancellableContinuation<Unit>)

    fun scheduleDelayed(timeMillis: Long, runnable: Runnable, context: CoroutineContext): Cancellable
}

/** The delay scheduler under the name the shared choice ([DelayDispatcherHolder]) gives it. */
internal typealias DelayDispatcher = DelayedTaskScheduler
