/*
 * Supplies a default light palette and maps a palette color to its matching content ("on") color.
 */
package unnamed

import kotlin.ULong

internal object ThemeColors3 {
    /**
     * Built inside NullableValueBuilder from fixed ARGB values, with white or black content colors
     * and isLight set to true.
     */
    val defaultScheme = NullableValueBuilder {
        ColorPalette3(
            primary = ColorConverter.fromArgb(0xFF6200EE),
            primaryVariant = ColorConverter.fromArgb(0xFF3700B3),
            secondary = ColorConverter.fromArgb(0xFF03DAC6),
            secondaryVariant = ColorConverter.fromArgb(0xFF018786),
            background = Color2.White,
            surface = Color2.White,
            error = ColorConverter.fromArgb(0xFFB00020),
            onPrimary = Color2.White,
            onSecondary = Color2.Black,
            onBackground = Color2.Black,
            onSurface = Color2.Black,
            onError = Color2.White,
            isLight = true
        )
    }

    fun resolveColor(
        palette: ColorPalette3,
        color: ULong
    ): ULong = when (color) {
        palette.primary.value.packedValue -> palette.onPrimary.value.packedValue
        palette.primaryVariant.value.packedValue -> palette.onPrimary.value.packedValue
        palette.secondary.value.packedValue -> palette.onSecondary.value.packedValue
        palette.secondaryVariant.value.packedValue -> palette.onSecondary.value.packedValue
        palette.background.value.packedValue -> palette.onBackground.value.packedValue
        palette.surface.value.packedValue -> palette.onSurface.value.packedValue
        palette.error.value.packedValue -> palette.onError.value.packedValue
        else -> Color2.Unspecified
    }
}
