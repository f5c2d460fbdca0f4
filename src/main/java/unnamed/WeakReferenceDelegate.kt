/*
 * Property delegate that holds its value only weakly. Reads return null if nothing was set or the
 * referent has been garbage-collected, and assigning null drops the reference.
 */
package unnamed

import java.lang.ref.WeakReference
import kotlin.reflect.KProperty

class WeakReferenceDelegate<T: Any>() {
    private var referent: WeakReference<T>? = null

    constructor(referent: T) : this() {
        this.referent = WeakReference(referent)
    }

    operator fun getValue(thisRef: Any, property: KProperty<*>): T? {
        return referent?.get()
    }

    operator fun setValue(thisRef: Any, property: KProperty<*>, value: T?) {
        referent = value?.let { WeakReference(it) }
    }
}
