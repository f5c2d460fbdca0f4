/*
 * Density that forwards density and fontScale to a swappable DensityProvider, starting with
 * UnitDensityScope, and hands out DensityBuilders.
 */
package unnamed

import androidx.compose.ui.unit.Density

// The unit conversions come from the Density interface defaults.
class DensityScope : Density {
    var lastBuilder: DensityBuilder? = null

    var densityProvider: DensityProvider = UnitDensityScope

    override val fontScale: Float
        get() = densityProvider.density.fontScale

    /**
     * Each call overwrites lastBuilder, so only the newest builder stays reachable here.
     */
    fun newBuilder(block: (DrawContentReceiver) -> Unit): DensityBuilder {
        val builder = DensityBuilder()
        builder.block = block
        lastBuilder = builder
        return builder
    }

    override val density: Float
        get() = densityProvider.density.density
}
