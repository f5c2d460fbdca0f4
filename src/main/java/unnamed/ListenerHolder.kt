/*
 * Keeps a listener set that is safe to use across threads, and a volatile current MessengerState
 * that readers on other threads see.
 */
package unnamed

import java.util.concurrent.CopyOnWriteArraySet

class ListenerHolder {
    val listeners: CopyOnWriteArraySet<Any> = CopyOnWriteArraySet()

    @Volatile
    var current: MessengerState? = null
}
