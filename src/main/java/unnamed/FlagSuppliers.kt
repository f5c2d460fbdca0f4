package unnamed

import javax.inject.Provider

/**
 * Holds the value source of the measurement flag that Matrix4Math supplies (read as
 * `(FlagSuppliers.supplier.get() as FlagValues).value()`), the same supplier pattern as [FlagRegistry].
 * No flag source sets it, so it keeps its default.
 */
object FlagSuppliers {

    /** The default value. */
    const val DEFAULT_VALUE: Long = 0L

    @JvmField
    val supplier: Provider<FlagValues> = Provider { FlagValues { DEFAULT_VALUE } }
}
