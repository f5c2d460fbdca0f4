/*
 * Supplies a ripple alpha and a ripple color, both chosen from the current default content color
 * and from whether the current scheme is light.
 */
package unnamed

import androidx.compose.runtime.Composable

object ContrastSelector : RippleColorSource {
    @Composable
    @Deprecated("Super method is deprecated")
    override fun resolveContentColor(): RippleAlpha {
        val defaultColor = DefaultColorHolder.defaultColor.current.packedValue
        val light = ThemeColors3.defaultScheme.current.isLight()

        // In a light scheme, luminance above 0.5 gives paddingLarge and anything else gives
        // paddingSmall. A dark scheme always gets paddingCompact.
        return if (light) {
            val hsl = ColorConverter.luminance(defaultColor)
            if (hsl > 0.5f) ContentDefaults.paddingLarge else ContentDefaults.paddingSmall
        } else {
            ContentDefaults.paddingCompact
        }
    }

    @Composable
    @Deprecated("Super method is deprecated")
    override fun resolveBackgroundColor(): Long {
        val defaultColor = DefaultColorHolder.defaultColor.current.packedValue
        val light = ThemeColors3.defaultScheme.current.isLight()

        // In a dark scheme, a color with luminance below 0.5 is swapped for white. Every other
        // case returns the default color unchanged.
        return if (!light) {
            val hsl = ColorConverter.luminance(defaultColor)
            if (hsl < 0.5f) Color2.White else defaultColor
        } else {
            defaultColor
        }
    }
}
