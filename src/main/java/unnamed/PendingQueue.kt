/*
 * Base class giving subclasses one ArrayDeque of entries, initially sized for 20.
 */
package unnamed

import java.util.ArrayDeque

abstract class PendingQueue<T : QueueEntry> {
  @JvmField
  val queue = ArrayDeque<T>(20)
}
