/*
 * Wraps each acquire and release of the bounded pool in a synchronized block on one shared lock.
 */
package unnamed

class SynchronizedObjectPool<T : Any>(
    size: Int
) : BoundedPool<T>(size) {

    val lock = Object()
    override fun acquire(): T? = synchronized(lock) {
        super.acquire()
    }

    override fun release(instance: T): Boolean = synchronized(lock) {
        super.release(instance)
    }
}
