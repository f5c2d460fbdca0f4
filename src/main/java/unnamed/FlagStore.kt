package unnamed

import javax.inject.Provider

/**
 * Holds a long-valued flag (read by ThreadCounterProvider as FlagStore.supplier.get().longValue()).
 * No flag source sets it, so it keeps its default.
 */
object FlagStore {

    /** A flag's current value. */
    fun interface Values {
        fun longValue(): Long
    }

    /** The default: one thread. */
    const val DEFAULT_VALUE: Long = 1L

    @JvmField
    val supplier: Provider<Values> = Provider { Values { DEFAULT_VALUE } }
}
