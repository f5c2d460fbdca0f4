package unnamed

/**
 * [DisplayDensity] holding fixed values.
 *
 * @param density The display density.
 * @param fontScale The font scaling factor.
 */
internal data class DensityImpl(
    override val density: Float,
    override val fontScale: Float
) : DisplayDensity
