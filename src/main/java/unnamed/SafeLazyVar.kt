package unnamed

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A var that [initializer] fills on its first read unless it was set before; thread-safe. */
fun <T> safeLazyVar(initializer: () -> T): ReadWriteProperty<Any?, T> = SafeLazyVar(initializer)

class SafeLazyVar<T>(initializer: () -> T) : ReadWriteProperty<Any?, T> {
    private val lazyValue = lazy(initializer)

    private var value: Any? = Uninitialized
    private var initialized = false

    /**
     * Every read and write holds this instance's lock.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        synchronized(this) {
            val result = if (initialized) {
                value as T
            } else {
                // Until the first set, reads fall through to the lazy initializer, which runs at
                // most once. After a set, the stored value wins, even if it is null.
                lazyValue.value
            }
            return result
        }
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        synchronized(this) {
            this.value = value
            initialized = true
        }
    }

    // Sentinel marking a value that has not been set yet, distinct from a set null.
    private object Uninitialized
}
