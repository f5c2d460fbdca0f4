package unnamed

import com.google.common.collect.ImmutableMap

/**
 * Guava's immutable map built from alternating keys and values (its RegularImmutableMap.create,
 * which Guava keeps package-private): hands on to ImmutableMap's builder.
 */
object CompactImmutableMap {
    @JvmField
    val EMPTY: Map<Any, Any> = ImmutableMap.of()

    /**
     * The first [size] pairs of [alternatingKeysAndValues]. A repeated key or a null throws, as
     * Guava's does; [builder] is not used.
     */
    @JvmStatic
    fun create(size: Int, alternatingKeysAndValues: Array<Any?>, builder: Any?): Map<Any, Any> {
        val map = ImmutableMap.builderWithExpectedSize<Any, Any>(size)
        for (i in 0 until size) {
            val key = alternatingKeysAndValues[2 * i]
            val value = alternatingKeysAndValues[2 * i + 1]
            EntryChecks.checkEntryNotNull(key, value)
            map.put(key!!, value!!)
        }
        return map.buildOrThrow()
    }
}
