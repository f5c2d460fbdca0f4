/*
 * Maps each Sign to a brand color by packing its number into Color.
 */
package unnamed

import androidx.compose.ui.graphics.Color

fun Sign.toColor(): Color = Color(when (this) {
    Sign.POSITIVE -> CraftsmenColors.colorBrandBlue
    Sign.NEGATIVE -> CraftsmenColors.colorGray
    Sign.NEUTRAL -> CraftsmenColors.colorSlate
}.toULong())
