/*
 * Holds a single shared spacing constant, DEFAULT_SPACING, set to 2f.
 */
package unnamed

object DimensionConstants {
    const val DEFAULT_SPACING = 2f
}
