/*
 * Mutable entry-set view over a PersistentHashMapBuilder2: size, clear and iteration go straight
 * to the builder, so changes show on both sides.
 */
package unnamed

internal class MapEntrySet2<K, V> : MapEntrySetBase<MutableMap.MutableEntry<K, V>, K, V> {
    val backingMap: PersistentHashMapBuilder2<K, V>

    public constructor(backingMap: PersistentHashMapBuilder2<K, V>) {
        this.backingMap = backingMap
    }

    /**
     * Every add throws, so entries can enter only through the backing map.
     */
    override fun add(element: MutableMap.MutableEntry<K, V>): Boolean {
        throw UnsupportedOperationException()
    }

    public override fun clear() {
        backingMap.clear()
    }

    public override val size: Int
        public get() = backingMap.size

    public override fun iterator(): MutableIterator<MutableMap.MutableEntry<K, V>> {
        return MapEntryIterator2(backingMap)
    }
}
