/*
 * A mutable view of a PersistentHashMapBuilder2's values. Size, lookup and clear are delegated to
 * the builder, so changes to the builder show through. Iteration uses a MapValuesIterator that
 * starts with eight node iterators.
 */
package unnamed

import kotlin.collections.AbstractMutableCollection

/**
 * A collection of values of the map.
 */
internal class MapValuesView<K, V>(
    val map: PersistentHashMapBuilder2<K, V>,
) : AbstractMutableCollection<V>() {

    override val size: Int get() = map.size

    override fun contains(element: V): Boolean = map.containsValue(element)

    override fun iterator(): MutableIterator<V> =
        MapValuesIterator(map, Array<NodeIterator<K, V, V>>(8) { NodeValuesIterator() })

    /**
     * Always throws, because a value cannot be added without a key.
     */
    override fun add(element: V): Boolean = throw UnsupportedOperationException()

    override fun clear() {
        map.clear()
    }
}
