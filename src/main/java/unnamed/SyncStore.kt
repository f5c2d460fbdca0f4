/*
 * A store of M14 entries, found and removed by GenerationalId or removed by key.
 */
package unnamed

import java.util.ArrayList

internal interface SyncStore {
    fun getItems(): ArrayList<M14>?
    fun findEntry(id: GenerationalId): M14?
    fun remove(id: GenerationalId)
    fun add(info: M14)
    fun removeByKey(key: String)
}
