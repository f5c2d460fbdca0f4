package unnamed

/**
 * DensityScope's provider before any is set: an unspecified size, density and font scale 1, left
 * to right.
 */
object UnitDensityScope : DensityProvider {
    // Size.Unspecified packed: both halves NaN.
    override val size: Long = 9205357640488583168L
    override val density: Density = androidx.compose.ui.unit.Density(1f, 1f)
    override val layoutDirection: LayoutDirection = LayoutDirection.Ltr
}
