package unnamed

import java.util.LinkedHashMap

/**
 * LinkedHashMap keeps insertion order on iteration and accepts null keys and values.
 */
class MapHolder {

    @JvmField
    val map: LinkedHashMap<Any?, Any?> = LinkedHashMap()

    /** [map] as the pair view models read it: one shared repository per pair public id. */
    @Suppress("UNCHECKED_CAST")
    val repositories: MutableMap<String, PairRepository>
        get() = map as MutableMap<String, PairRepository>
}
