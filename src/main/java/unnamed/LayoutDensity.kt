package unnamed

/**
 * Adds lookahead state and layout direction to the density conversions.
 */
interface LayoutDensity : DensityConversions {
    fun isLookingAhead(): Boolean

    val layoutDirection: LayoutDirection
}
