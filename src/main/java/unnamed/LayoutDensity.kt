/*
 * Density conversions extended with a layout direction and a lookahead query.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection

interface LayoutDensity : DensityConversions {
    fun isLookingAhead(): Boolean

    val layoutDirection: LayoutDirection
}
