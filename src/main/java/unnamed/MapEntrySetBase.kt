/*
 * Entry set whose contains and remove reject non-entries, then match each entry by both key and
 * value against backingMap.
 */
package unnamed

private fun <E : Map.Entry<K, V>, K, V> MapEntrySet2<K, V>.removeEntry(entry: E): Boolean {
    return backingMap.remove(entry.key, entry.value)
}

private fun <E : Map.Entry<K, V>, K, V> MapEntrySet2<K, V>.containsEntry(entry: E): Boolean {
    val key = entry.key
    val value = backingMap[key]
    return if (value != null) {
        value == entry.value
    } else {
        // A null lookup may mean the key is absent, so a null entry value matches only when the
        // key is present.
        entry.value == null && backingMap.containsKey(entry.key)
    }
}

abstract class MapEntrySetBase<E : Map.Entry<K, V>, K, V> : AbstractMutableSet<E>() {
    final override fun contains(element: E): Boolean {
        if ((element as? Any) !is Map.Entry<*, *>) return false
        // The cast requires every subclass to be a MapEntrySet2, or a ClassCastException is
        // thrown.
        return (this as MapEntrySet2<K, V>).containsEntry(element)
    }

    final override fun remove(element: E): Boolean {
        if ((element as? Any) !is Map.Entry<*, *>) return false
        return (this as MapEntrySet2<K, V>).removeEntry(element)
    }
}
