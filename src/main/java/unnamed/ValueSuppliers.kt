package unnamed

import javax.inject.Provider

/**
 * Holds a flag's current value source (read by FloatMathUtils.currentValue() as
 * `ValueSuppliers.current.get().read()`, the same supplier pattern as [FlagStore] and ConfigFlagsHolder).
 * No flag source sets it, so it reads no value (null).
 */
object ValueSuppliers {

    /** A flag's value source. */
    fun interface Source {
        fun read(): Any?
    }

    @JvmField
    val current: Provider<Source> = Provider { Source { null } }
}
