package unnamed

import java.util.Collections

/**
 * The desugared library's unmodifiable views, handing on to java.util.Collections.
 */
object DesugarCollections {
    @JvmStatic
    fun <T> unmodifiableList(list: List<T>): List<T> = Collections.unmodifiableList(list)

    @JvmStatic
    fun <T> unmodifiableSet(set: Set<T>): Set<T> = Collections.unmodifiableSet(set)

    @JvmStatic
    fun <K, V> unmodifiableMap(map: Map<K, V>): Map<K, V> = Collections.unmodifiableMap(map)
}
