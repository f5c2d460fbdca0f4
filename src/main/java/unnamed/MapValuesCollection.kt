/*
 * A read-only view of a SafeMap's values. Size and contains delegate to the map, and each iterator
 * walks the map's builder with a fresh path of eight node iterators.
 */
package unnamed

import kotlin.collections.AbstractCollection

class MapValuesCollection<K, V>(
    val map: SafeMap<K, V>,
) : AbstractCollection<V>() {

    override val size: Int get() = map.size

    override fun iterator(): Iterator<V> {
        val builder = map.builder
        val path = Array<NodeIterator<K, V>>(8) { NodeValuesIterator() }
        return MapValuesIterator(builder, path)
    }

    override fun contains(element: V): Boolean = map.containsValue(element)

}
