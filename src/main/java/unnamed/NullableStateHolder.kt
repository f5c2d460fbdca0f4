/*
 * Holds a composition local whose default value, built from a provider, is null.
 */
package unnamed

object NullableStateHolder {
    private object NullProvider : () -> Any? {
        override fun invoke(): Any? = null
    }

    @JvmField
    val emptyValue: androidx.compose.runtime.ProvidableCompositionLocal<Any?> = NullableValueBuilder(NullProvider)
}
