/*
 * Entry view of a persistent hash map: size and lookups go to the map, and iteration walks the
 * map's root node.
 */
package unnamed

import kotlin.collections.AbstractSet

internal class MapEntrySet<K, V>(private val map: PersistentHashMap1<K, V>) : AbstractSet<MutableMap.MutableEntry<K, V>>() {

  override fun contains(element: MutableMap.MutableEntry<K, V>): Boolean {
    val key = element.key
    val value = map[key]
    // A null lookup is ambiguous, so the entry matches only if its value is null and the key is
    // present.
    return if (value != null) value == element.value else element.value == null && map.containsKey(element.key)
  }

  override val size: Int
    get() = map.size

  override fun iterator(): MutableIterator<MutableMap.MutableEntry<K, V>> {
    val rootNode = map.rootNode
    val iteratorStack = Array(8) { EntryIterator<K, V>() }
    return PersistentHashMapMutableEntriesIterator(rootNode, iteratorStack)
  }
}
