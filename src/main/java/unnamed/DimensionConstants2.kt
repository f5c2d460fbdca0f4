/*
 * Exposes ColorScheme4.defaultSize as defaultDimension, read when the object first initializes.
 */
package unnamed

object DimensionConstants2 {
    val defaultDimension = ColorScheme4.defaultSize
}
