package unnamed

import javax.inject.Provider

/** A counter flag's current value (read by TypeHasher as `(CounterHolderSource.supplier.get() as CounterHolder).count()`). */
fun interface CounterHolder {
    fun count(): Long
}

/**
 * Holds a counter flag's value source, the same supplier pattern as [FlagStore].
 * No flag source sets it, so it keeps its default.
 */
object CounterHolderSource {

    /** The default count. */
    const val DEFAULT_COUNT: Long = 0L

    @JvmField
    val supplier: Provider<CounterHolder> = Provider { CounterHolder { DEFAULT_COUNT } }
}
