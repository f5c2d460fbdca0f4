/*
 * Holds a NullableValueBuilder fed by a supplier that always returns null.
 */
package unnamed

object EmptyStateHolder {
    object NullSupplier : () -> Any? {
        override fun invoke(): Any? = null
    }

    val emptyProvider = NullableValueBuilder(NullSupplier)
}
