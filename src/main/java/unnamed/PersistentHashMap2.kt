/*
 * A map whose updates return a new map: lookups hash the key and start at the trie root at level
 * 0.
 */
package unnamed

import kotlin.collections.AbstractMap

open class PersistentHashMap2<K, V : Any?> internal constructor(
    private val root: TrieNode<K, V>,
    override val size: Int
) : AbstractMap<K, V>() {

    override fun containsKey(key: K): Boolean = root.d(key.hashCode(), 0, key)

    override fun get(key: K): V? = root.g(key.hashCode(), 0, key)

    fun modify(key: K, value: EntryValue): PersistentHashMap2<K, V> {
        // A null result means nothing changed, so the same instance is returned; otherwise the
        // size moves by the result's b.
        val result = root.u(key.hashCode(), 0, key, value) ?: return this
        return PersistentHashMap2(result.a, size + result.b)
    }

    override val entries: Set<Map.Entry<K, V>>
        get() = MapEntrySet(this)

    override val keys: Set<K>
        get() = MapKeySet2(this)

    override val values: Collection<V>
        get() = MapValuesCollection(this)

    companion object {
        // One empty instance is shared by every key and value type through the unchecked cast in
        // emptyOf.
        private val EMPTY: PersistentHashMap2<Any?, Any?> = PersistentHashMap2(TrieNode.EMPTY, 0)

        fun <K, V : Any?> emptyOf(): PersistentHashMap2<K, V> {
            return this.EMPTY as PersistentHashMap2<K, V>
        }
    }
}
