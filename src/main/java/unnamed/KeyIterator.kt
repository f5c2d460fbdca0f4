/*
 * Iterates keys by reading every second entry of table, starting at cursor.
 */
package unnamed

private class KeyIterator<K, V> : MapBucket<K, V, K>() {
    override fun next(): K {
        val tableIndex = cursor
        cursor += 2
        @Suppress("UNCHECKED_CAST")
        return table[tableIndex] as K
    }
}
