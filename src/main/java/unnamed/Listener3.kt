/*
 * Notified when a ListEntry is inserted and when one is removed.
 */
package unnamed

interface Listener3 {
    fun onInserted(entry: ListEntry)

    fun onRemoved(entry: ListEntry)
}
