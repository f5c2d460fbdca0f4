/*
 * Runnable that, while synchronized on client.b.k, calls b with a single copy of tables on the
 * wrapper of each entry whose observer is not a g.a.
 */
package unnamed

import androidx.room.g

class InvalidationNotifier(
    val client: g,
    val tables: Array<String>
) : Runnable {

    override fun run() {
        val invalidationTracker = client.b
        val tableNames = tables.copyOf()

        synchronized(invalidationTracker.k) {
            for ((observer, wrapper) in invalidationTracker.k) {
                // Observers of the client itself are not notified again
                if (observer !is g.a) {
                    wrapper.b(tableNames)
                }
            }
        }
    }
}
