/*
 * Schedules coroutine delays and timed tasks on kotlinx.coroutines' internal DefaultExecutor; the
 * file-level suppression lets it reach that internal object, and the private constructor leaves
 * the companion's shared instance as the only one.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.DefaultExecutor

/** The fallback delay scheduler: hands on to kotlinx.coroutines' shared default executor thread. */
internal class DefaultDelayExecutor private constructor() : DelayedTaskScheduler {
    override fun scheduleResume(timeMillis: Long, continuation: CancellableContinuation<Unit>) =
        DefaultExecutor.scheduleResumeAfterDelay(timeMillis, continuation)

    override fun scheduleDelayed(timeMillis: Long, runnable: Runnable, context: CoroutineContext): Cancellable {
        val handle = DefaultExecutor.invokeOnTimeout(timeMillis, runnable, context)
        // Wraps the executor's disposable handle so callers cancel the timed runnable through
        // Cancellable: cancel() disposes that handle.
        return object : Cancellable {
            override fun cancel() = handle.dispose()
        }
    }

    companion object {
        val instance: DefaultDelayExecutor = DefaultDelayExecutor()
    }
}
