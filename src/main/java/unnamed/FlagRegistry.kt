package unnamed

import javax.inject.Provider

/** A flag's current value (read as `(FlagRegistry.supplier.get() as FlagValues).value()`). */
fun interface FlagValues {
    fun value(): Long
}

/**
 * Holds an int flag's value source, the same supplier pattern as [FlagStore] and [CounterHolderSource].
 * No flag source sets it, so it keeps its default.
 */
object FlagRegistry {

    /** The default value. */
    const val DEFAULT_VALUE: Long = 0L

    @JvmField
    val supplier: Provider<FlagValues> = Provider { FlagValues { DEFAULT_VALUE } }
}
