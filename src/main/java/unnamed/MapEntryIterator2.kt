/*
 * Iterates a persistent hash map builder's entries as mutable entries by delegating hasNext, next
 * and remove to a PersistentHashMapIterator built with eight MapEntryIterator instances.
 */
package unnamed

internal class MapEntryIterator2<K, V> (
    builder: PersistentHashMapBuilder2<K, V>
) : MutableIterator<MutableMap.MutableEntry<K, V>> {
    val baseIterator = PersistentHashMapIterator(builder, Array(
        8) {
        MapEntryIterator(this)
    }
    )
    override operator fun hasNext(): Boolean =
        baseIterator.hasNextElement
    override operator fun next(): MutableMap.MutableEntry<K, V> =
        baseIterator.next()
    override fun remove() =
        baseIterator.remove()
}
