/*
 * A lock-free task queue that holds its current TaskQueueCore in one volatile field. Adds and
 * removes loop until they finish. When an add returns 1, or a remove returns REMOVE_FROZEN, the
 * field is moved by compare-and-set to cur.next() and the call retries.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

@Suppress("UNCHECKED_CAST")
public open class LockFreeTaskQueue<E> {

    /**
     * The companion's updater finds this field by its exact name and needs it volatile, so
     * renaming it breaks the updater's creation.
     */
    @Volatile
    private var `_cur$volatile`: Any = TaskQueueCore<E>(8, false)

    public fun addLast(runnable: Runnable): Boolean {
        while (true) {
            val cur = updater.get(this) as TaskQueueCore<Any?>
            when (cur.addLast(runnable)) {
                0 -> return true
                1 -> updater.compareAndSet(this, cur, cur.next())
                2 -> return false
            }
        }
    }

    public val size: Int
        get() {
            val cur = updater.get(this) as TaskQueueCore<Any?>
            val state = TaskQueueCore.stateUpdater.get(cur)
            // Tail index minus head index, both packed into the state word
            return ((state and 0xfffffffc0000000L) shr 30).toInt() - (state and 0x3fffffffL).toInt() and 0x3fffffff
        }

    public fun removeFirstOrNull(): E? {
        while (true) {
            val cur = updater.get(this) as TaskQueueCore<Any?>
            val task = cur.removeFirstOrNull()
            if (task !== TaskQueueCore.REMOVE_FROZEN) return task as E?
            val next = cur.next()
            // Spins until this thread's swap succeeds or another thread has already replaced cur,
            // then retries the remove on the newer core.
            while (!updater.compareAndSet(this, cur, next) && updater.get(this) === cur) {
            }
        }
    }

    public companion object {
        @JvmField
        public val updater: AtomicReferenceFieldUpdater<LockFreeTaskQueue<*>, Any> =
            AtomicReferenceFieldUpdater.newUpdater(LockFreeTaskQueue::class.java, Any::class.java, "_cur\$volatile")
    }
}
