/*
 * A coroutine dispatcher that pairs the main dispatcher with a SerialTaskQueue. Each block is
 * either offered to the queue and drained in place, or sent to the main dispatcher as a
 * QueuedRunnable.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmField

internal class SerializedDispatcher : CoroutineContextHolder() {
    @JvmField val queue = SerialTaskQueue()

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        val queue = this.queue
        val dispatcher = MainDispatcherResolver.dispatcher.getMainDispatcher()
        // Enqueue directly only when no dispatch is needed and the queue cannot run right now.
        if (!dispatcher.isDispatchNeeded(context) && !(queue.finished || !queue.paused)) {
            // This direct path runs when the main dispatcher needs no dispatch and the queue is
            // paused but unfinished; a refused offer throws.
            check(queue.runnables.offer(block)) { "cannot enqueue any more runnables" }
            queue.drainQueue()
        } else {
            dispatcher.dispatch(context, QueuedRunnable(queue, block))
        }
    }

    override fun isDispatchNeeded(context: CoroutineContext) =
        MainDispatcherResolver.dispatcher.getMainDispatcher().isDispatchNeeded(context) || !(queue.finished || !queue.paused)

}
