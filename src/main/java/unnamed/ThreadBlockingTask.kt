/*
 * Coroutine bound to one thread. Waking it unparks that thread unless the wake comes from that
 * same thread.
 */
package unnamed

import java.util.concurrent.locks.LockSupport
import kotlin.coroutines.CoroutineContext

internal class ThreadBlockingTask<T>(
    context: CoroutineContext,
    private val thread: Thread,
    private val task: EventLoop
) : CoroutineBase<T>(context, true) {
    override fun wakeThread(state: Any?) {
        val currentThread = Thread.currentThread()
        if (currentThread != thread) LockSupport.unpark(thread)
    }
}
