/*
 * Exposes a persistent hash map builder's keys as a mutable set view. Size, membership, removal
 * and clearing all act on the builder itself, and adding a key is refused.
 */
package unnamed

internal class MapKeySet2<K, V>(
    val map: PersistentHashMapBuilder2<K, V>
) : AbstractMutableSet<K>() {

    override val size: Int
        get() = map.size

    override fun clear() {
        map.clear()
    }

    override fun iterator(): MutableIterator<K> {
        val pathMap = Array(8) { KeyIterator<K, V>() as MapBucket }
        return PersistentHashMapIterator(map, pathMap)
    }

    override fun contains(element: K): Boolean {
        return map.containsKey(element)
    }

    override fun remove(element: K): Boolean {
        // Checking membership first lets remove report whether a key was actually taken out.
        return if (element in map) {
            map.remove(element)
            true
        } else {
            false
        }
    }

    override fun add(element: K) = throw UnsupportedOperationException()
}
