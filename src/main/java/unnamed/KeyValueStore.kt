/*
 * String-keyed storage that loads lists, stores string sets and removes keys.
 */
package unnamed

interface KeyValueStore {
    fun loadList(key: String): ArrayList<*>
    fun storeSet(key: String, values: Set<String>)
    fun removeKey(key: String)
}
