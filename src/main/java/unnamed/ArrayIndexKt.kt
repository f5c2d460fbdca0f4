/*
 * Binary-searches the ascending keys in s for index + 1 over r.size entries, and returns its
 * position if found or its insertion point if not.
 */
package unnamed

fun JA3<*>.findIndex(index: Int): Int {
    val key = index + 1
    val keys = this.s
    var low = 0
    var high = r.size - 1
    while (low <= high) {
        val mid = (low + high) ushr 1
        val cmp = keys.get(mid).compareTo(key)
        when {
            cmp < 0 -> low = mid + 1
            cmp > 0 -> high = mid - 1
            else -> return mid // key found
        }
    }
    return low // key not found: insertion point
}
