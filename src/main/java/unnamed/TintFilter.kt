package unnamed

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter

/**
 * A tint colour filter of [color] with Compose's blend mode number [blendMode] (5 = SrcIn), as the
 * compiled icons build it next to the platform filter for the same pair. The library's public
 * ColorFilter.tint makes its own platform filter, so [nativeFilter] is not used.
 */
fun TintFilter(color: Color, blendMode: Int, @Suppress("UNUSED_PARAMETER") nativeFilter: Any?): ColorFilter =
    ColorFilter.tint(color, blendModeOf(blendMode))

/** Compose's blend modes in the order of their numbers (BlendMode.Clear is 0, SrcIn 5). */
private val blendModes = listOf(
    BlendMode.Clear, BlendMode.Src, BlendMode.Dst, BlendMode.SrcOver, BlendMode.DstOver,
    BlendMode.SrcIn, BlendMode.DstIn, BlendMode.SrcOut, BlendMode.DstOut, BlendMode.SrcAtop,
    BlendMode.DstAtop, BlendMode.Xor, BlendMode.Plus, BlendMode.Modulate, BlendMode.Screen,
    BlendMode.Overlay, BlendMode.Darken, BlendMode.Lighten, BlendMode.ColorDodge, BlendMode.ColorBurn,
    BlendMode.Hardlight, BlendMode.Softlight, BlendMode.Difference, BlendMode.Exclusion, BlendMode.Multiply,
    BlendMode.Hue, BlendMode.Saturation, BlendMode.Color, BlendMode.Luminosity,
)

private fun blendModeOf(number: Int): BlendMode = blendModes.getOrElse(number) { BlendMode.SrcIn }
