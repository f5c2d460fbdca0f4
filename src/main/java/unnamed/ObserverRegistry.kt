/*
 * Holds two listener lists and an active flag that starts true, and isActive reads that flag while
 * holding lock.
 */
package unnamed

import java.util.ArrayList

class ObserverRegistry {
    val lock: Any = Any()
    var listeners: ArrayList<Any> = ArrayList<Any>()
    var pendingListeners: ArrayList<Any> = ArrayList<Any>()

    var active: Boolean = true

    val isActive: Boolean
        get() {
            synchronized(this.lock) {
                return this.active
            }
        }
}
