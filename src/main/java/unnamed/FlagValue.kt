/*
 * Reads its value from FlagProviders.supplier and ignores the wrapped Int, while isActive tests
 * for exactly 1.
 */
package unnamed

@JvmInline
internal value class FlagValue(val value: Int) : ValueSupplier {
    override fun get(): Any {
        return (FlagProviders.supplier.get() as ResultListener2).value()
    }

    companion object {
        fun isActive(m: Int): Boolean {
            return m == 1
        }
    }
}
