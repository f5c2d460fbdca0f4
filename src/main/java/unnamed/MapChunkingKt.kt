/*
 * Splits a map into batches of at most 999 entries and passes each batch to fetchBlock, reusing
 * one map that is cleared after each call.
 */
package unnamed

@Suppress("UNCHECKED_CAST")
inline fun <A, B, C> fetchInChunks(
    map: HashMap<A, B>,
    fetchBlock: (HashMap<A, B>) -> C
) {
    val SQL_CONDITION_ELEMENTS_LIMIT = 999
    val limitedMap = HashMap<A, B>(SQL_CONDITION_ELEMENTS_LIMIT)
    var i = 0
    val fromMapIterator = map.keys.iterator()
    while (fromMapIterator.hasNext()) {
        val key: A = fromMapIterator.next()
        limitedMap[key] = map[key] as B
        i++
        if (i == SQL_CONDITION_ELEMENTS_LIMIT) {
            fetchBlock(limitedMap)
            limitedMap.clear()
            i = 0
        }
    }
    // With 2000 entries fetchBlock sees 999, then 999, then the last 2. An empty map never calls
    // it.
    if (i > 0) {
        fetchBlock(limitedMap)
    }
}
