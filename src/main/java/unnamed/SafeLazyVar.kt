package unnamed

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A var that [initializer] fills on its first read unless it was set before; thread-safe. */
fun <T> safeLazyVar(initializer: () -> T): ReadWriteProperty<Any?, T> = SafeLazyVar(initializer)

private class SafeLazyVar<T>(initializer: () -> T) : ReadWriteProperty<Any?, T> {
    private var initializer: (() -> T)? = initializer
    private var value: T? = null

    @Synchronized
    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        initializer?.let { value = it(); initializer = null }
        @Suppress("UNCHECKED_CAST")
        return value as T
    }

    @Synchronized
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
        initializer = null
    }
}
