/*
 * A property delegate that holds only a weak reference to the assigned value. Reads return null
 * before the first assignment and after the value has been collected.
 */
package unnamed

import java.lang.ref.WeakReference
import kotlin.reflect.KProperty

class WeakReferenceDelegate2<T> {
    var ref: WeakReference<T>? = null

    operator fun getValue(thisRef: Any, property: KProperty<*>): T? {
        return ref?.get() // 返回被弱引用的对象，否则返回 null
    }

    /**
     * Each assignment replaces the previous WeakReference, so only the latest value is tracked.
     */
    operator fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        ref = WeakReference(value) // 赋予,被弱引用的对象
    }
}
