/*
 * Static factory that returns a new NoRippleInteractionSource on each create call.
 */
package unnamed

object EmptyStateFactory {
    @JvmStatic
    fun create() = NoRippleInteractionSource()
}
