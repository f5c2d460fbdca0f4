/*
 * Adds the wrapped runnable to the serial queue's tasks, throwing if refused, then drains that
 * queue.
 */
package unnamed

internal class EnqueueRunnable(private val taskQueue : SerialTaskQueue, private val runnable: Runnable) : Runnable {
  override fun run() {
    if (!taskQueue.tasks.offer(runnable)) {
      throw IllegalStateException(
        "cannot enqueue any more runnables")
    }
    taskQueue.drain()
  }

}
