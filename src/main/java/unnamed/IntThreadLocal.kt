package unnamed

import kotlin.jvm.JvmInline

@JvmInline
internal value class IntThreadLocal(
    val value: Int
) : ValueSupplier<Int> {
    /**
     * The wrapped value is ignored, and each get() reads ConfigSource.supplier afresh and converts
     * the result to Int.
     */
    override fun get(): Int = (ConfigSource.supplier.get() as ConfigValues).readValue().toInt()

    companion object {
        /** Whether two packed values are equal (the value class's equals on unboxed values). */
        @JvmStatic
        fun equalsImpl(first: Int, second: Int): Boolean = first == second
    }
}
