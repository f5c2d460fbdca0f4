/*
 * Holds one shared BooleanState that starts false, created once as a static field.
 */
package unnamed

internal object Defaults4 {
    @JvmField
    val DEFAULT_FLAGS: BooleanState = BooleanState(false)
}
