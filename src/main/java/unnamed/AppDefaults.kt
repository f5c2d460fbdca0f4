/*
 * Shared defaults: a spacing value of 4f and a lazily created placeholder object.
 */
package unnamed

object AppDefaults {
    @Suppress("VariableNaming")
    val DefaultSpacing = 4f
    val DefaultLazyValue by lazy { Any() }
}
