/*
 * Awaits placement of every queued item against one target rectangle, one after another in queue
 * order; an empty queue returns at once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")

package unnamed

class SelectionQueue : EventHandler2 {

  val queue = MutableNodeVector<QueuedItem>(arrayOfNulls<QueuedItem>(16))

  override suspend fun handle(target: Rect2) {
    // The size and array are read once, so items added during an await are not visited in this
    // call.
    val size = queue.size
    if (size <= 0) {
      return
    }
    val content = queue.content
    var i = 0
    do {
      DependencyModule.awaitPlacement(content[i] as QueuedItem, target)
    } while (++i < size)
  }
}
