package unnamed

import com.google.common.collect.ImmutableMap

/**
 * Guava's immutable map built from alternating keys and values (its RegularImmutableMap, whose
 * create Guava keeps package-private): hands on to ImmutableMap's builder.
 */
class CompactImmutableMap<K : Any, V : Any> private constructor(map: ImmutableMap<K, V>) : Map<K, V> by map {

    companion object {
        @JvmField
        val EMPTY: CompactImmutableMap<Any, Any> = CompactImmutableMap(ImmutableMap.of())

        /**
         * The first [size] pairs of [alternatingKeysAndValues]. A null or a repeated key throws,
         * as Guava's does; [builder] is not used.
         */
        @JvmStatic
        fun create(size: Int, alternatingKeysAndValues: Array<out Any?>, builder: Any?): CompactImmutableMap<Any, Any> {
            val map = ImmutableMap.builderWithExpectedSize<Any, Any>(size)
            for (i in 0 until size) {
                val key = alternatingKeysAndValues[2 * i]
                val value = alternatingKeysAndValues[2 * i + 1]
                EntryChecks.checkEntryNotNull(key, value)
                map.put(key!!, value!!)
            }
            return CompactImmutableMap(map.buildOrThrow())
        }
    }
}
