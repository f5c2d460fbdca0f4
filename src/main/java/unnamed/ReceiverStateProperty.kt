/*
 * Property delegate that reads and writes a MapScreenState's selectedItem value as a function.
 */
package unnamed

import kotlin.reflect.KProperty

/**
 * Delegate [selectedItem] of [receiver].
 * @see selectedItem
 * @see MapScreenState
 */
class ReceiverStateProperty(private val receiver: MapScreenState) {
    /**
     * A null or non-function stored value makes this cast throw.
     */
    operator fun getValue(thisRef: Any, property: KProperty<*>): Function1<*, *> =
        receiver.selectedItem.value as Function1<*, *>

    operator fun setValue(thisRef: Any, property: KProperty<*>, value: Function1<*, *>) {
        receiver.selectedItem.value = value
    }
}
