/*
 * Counts users of an event loop and runs queued tasks in FIFO order, one per call.
 */
package unnamed

import kotlin.collections.ArrayDeque

abstract class EventLoopTask : CoroutineContext2() {
  /**
   * High 32 bits count unconfined uses, low bits plain ones: one of each gives 4294967297.
   */
  private var useCount = 0L
  
  private var shutdownRequested = false
  
  private var taskQueue: ArrayDeque<QueuedTask<*>>? = null
  
  fun isUnconfined(): Boolean = useCount >= (1.toLong() shl 32)
  
  
  fun incrementUseCount(unconfined: Boolean = Companion.DEFAULT_COUNT != 0) {
    useCount += if (unconfined) (1.toLong() shl 32) else 1
    if (!unconfined) shutdownRequested = true
  }
  
  /**
   * Shutdown runs once the total drops to zero, if any plain use was ever counted.
   */
  fun decrementUseCount(unconfined: Boolean = Companion.DEFAULT_COUNT != 0) {
    useCount -= if (unconfined) (1.toLong() shl 32) else 1
    if (useCount > 0) return
    if (shutdownRequested) shutdown()
  }
  
  /**
   * Runs one task as a side effect: 0 if one ran, else Long.MAX_VALUE.
   */
  open fun nextTimeout(): Long =
      if (!processNextTask()) Long.Companion.MAX_VALUE else 0
  
  fun enqueue(task: QueuedTask<*>) {
    val queue =
        taskQueue ?: ArrayDeque<QueuedTask<*>>().also { taskQueue = it }
    queue.addLast(task)
  }
  
  open fun shutdown() { }
  
  
  fun processNextTask(): Boolean {
    val queue = taskQueue ?: return false
    val task = queue.removeFirstOrNull() ?: return false
    task.run()
    return true
  }
  
  companion object {
    const val DEFAULT_COUNT: Int = 0
  }
}
