package unnamed

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

object PropertyDelegates {
    /** A settable property that, until it is first set, reads the value [default] makes on first read. */
    fun <T> withDefault(default: () -> T): ReadWriteProperty<Any?, T> = object : ReadWriteProperty<Any?, T> {
        private var holder: Array<Any?>? = null

        @Suppress("UNCHECKED_CAST")
        override fun getValue(thisRef: Any?, property: KProperty<*>): T =
            (holder ?: arrayOf<Any?>(default()).also { holder = it })[0] as T

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
            holder = arrayOf(value)
        }
    }
}
