/*
 * Exposes a Long size alongside the density and layout direction.
 */
package unnamed

interface DensityProvider {
    val size: Long
    val density: Density
    val layoutDirection: LayoutDirection
}
