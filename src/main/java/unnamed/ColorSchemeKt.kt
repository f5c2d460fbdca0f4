/*
 * Builds the twelve-entry color set from the scheme's color tokens on the first call and stores it
 * in colorScheme.cachedColors. Every later call for the same scheme returns that stored set
 * without resolving the tokens again.
 */
package unnamed

import androidx.compose.material3.ColorScheme

fun defaultColors(
    colorScheme: ColorScheme,
): ULongTuple12 {
    // 38.0f.div(100) gives 0.38, so each faded entry is its token color at 38% alpha, while the
    // four tick-type entries and the segmented icon stay transparent.
    return colorScheme.cachedColors ?: ULongTuple12(
        iconColor = colorScheme.resolve(ColorTokens.iconColor),
        segmentedButtonIconColor = Color2.Transparent,
        activeTrackColor = colorScheme.resolve(ColorTokens.primaryColor),
        activeTickColor = Color2.Transparent,
        inactiveTrackColor = colorScheme.resolve(ColorTokens.onSurfaceColor)
            .copy(alpha = 38.0f.div(100)),
        inactiveTickColor = Color2.Transparent,
        disabledActiveTrackColor = colorScheme.resolve(ColorTokens.onSurfaceColor)
            .copy(alpha = 38.0f.div(100)),
        disabledActiveTickColor = colorScheme.resolve(ColorTokens.primaryColor),
        activeTextColor = colorScheme.resolve(ColorTokens.onSurfaceVariantColor),
        inactiveTextColor = colorScheme.resolve(ColorTokens.onSurfaceColor)
            .copy(alpha = 38.0f.div(100)),
        disabledActiveTextColor = colorScheme.resolve(ColorTokens.contentColor)
            .copy(alpha = 38.0f.div(100)),
        disabledInactiveTextColor = colorScheme.resolve(ColorTokens.onSurfaceColor)
            .copy(alpha = 38.0f.div(100))
    ).also { colorScheme.cachedColors = it }
}
