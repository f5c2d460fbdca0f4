/*
 * Density 1 and font scale 1, so one dp is one pixel.
 */
package unnamed

import androidx.compose.ui.unit.Density

object ScaleDefaults {
    val defaultScale = Density(1f, 1f)
}
