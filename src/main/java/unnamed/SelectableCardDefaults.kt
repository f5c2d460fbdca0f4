package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.ChipColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The defaults of [SelectableCard] (Material 3's assist chip) in the compiled form AnimatedItemList
 * calls them: the composer comes as an argument, so the colours are built from the theme's colour
 * scheme (LocalTheme.colors) with Material 3's assist-chip roles.
 */
object SelectableCardDefaults {
    /** A flat chip: no elevation. */
    val defaultElevation: Dp = 0.dp

    /**
     * Assist-chip colours over [containerColor]: label in onSurface, icons in primary; disabled,
     * a transparent container and onSurface at 38 %.
     */
    fun colors(containerColor: Color, composer: Composer): ChipColors {
        val scheme = composer.consume(LocalTheme.colors)
        val disabledContent = scheme.onSurface.copy(alpha = 0.38f)
        return ChipColors(
            containerColor = containerColor,
            labelColor = scheme.onSurface,
            leadingIconContentColor = scheme.primary,
            trailingIconContentColor = scheme.primary,
            disabledContainerColor = Color.Transparent,
            disabledLabelColor = disabledContent,
            disabledLeadingIconContentColor = disabledContent,
            disabledTrailingIconContentColor = disabledContent,
        )
    }

    /**
     * The chip's outline: [width] dp in [color]; a disabled chip's outline is [color] at 12 %.
     * [flags] is the compiled call's changed word and is not read.
     */
    @Suppress("UNUSED_PARAMETER")
    fun border(width: Int, flags: Int, color: Color, composer: Composer, enabled: Boolean): BorderStroke =
        BorderStroke(width.dp, if (enabled) color else color.copy(alpha = 0.12f))
}
