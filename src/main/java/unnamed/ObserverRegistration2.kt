/*
 * Adds the wrapped function to ConfigRegistry.observers, reassigning the combined collection while
 * holding ConfigRegistry.lock.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ObserverRegistration2(function: Function2<*, *, *>) {
    val observer: Lambda<*> = function as Lambda<*>

    fun updateRegistry() {
        val observer = this.observer
        synchronized(ConfigRegistry.lock) {
            ConfigRegistry.observers = ConfigRegistry.observers + observer
        }
    }
}
