package unnamed

import java.util.Collections

/** Read-only copies of maps: later changes to the source don't show through. */
object ReadOnlyMaps {
    @JvmStatic
    fun <K, V> copy(map: Map<K, V>): Map<K, V> = Collections.unmodifiableMap(LinkedHashMap(map))

    @JvmStatic
    fun <K, V> wrap(map: Map<K, V>): Map<K, V> = Collections.unmodifiableMap(HashMap(map))
}
