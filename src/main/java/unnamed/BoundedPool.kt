/*
 * Stacks up to maxSize released instances: acquire pops the latest one, or returns null when
 * empty.
 */
package unnamed

/**
 * A fixed-capacity pool of reusable instances.
 */
open class BoundedPool<T : Any>(maxSize: Int) {
    private var size = 0
    /**
     * Slots 0 until size hold pooled instances; the remaining slots stay null.
     */
    private val items : Array<Any?>

    init {
        if (maxSize <= 0) {
            throw IllegalArgumentException(
                "The max pool size must be > 0"
            )
        }
        items = arrayOfNulls(maxSize)
    }

    open fun acquire(): T? {
        return if (size > 0) {
            val lastPooledIndex = size - 1
            val instance: Any? = items[lastPooledIndex]
            // Clearing the slot drops the pool's reference to the instance being handed out.
            items[lastPooledIndex] = null
            --size
            instance as T
        } else null
    }

    open fun release(instance: T): Boolean {
        // Check that the instance isn't already in the pool.
        for (i in 0 until size) {
            // Identity check, so an equal but distinct object can still be pooled.
            if (items[i] === instance) {
                throw IllegalStateException(
                    "Already in the pool!"
                )
            }
        }
        return if (size < items.size) {
            items[size] = instance
            ++size
            true
        } else {
            false
        }
    }
}
