/*
 * Returns the key of the first entry, in map iteration order, whose value equals the given one, or
 * null if none match.
 */
package unnamed

fun <V> findKeyByValue(map: Map<Float, V>, value: V): Float? {
    var found: Map.Entry<Float, V>? = null
    for (entry in map.entries) {
        if (entry.value == value) {
            found = entry
            break
        }
    }
    return found?.key
}
