package unnamed

import androidx.compose.runtime.Composable
import kotlin.math.ln

private object TonalElevationColorProvider : FloatLongResolver {

    @Composable
    override fun resolveLong(long: Long, elevation: Float): Long {
        val colorPalette = ThemeColors3.defaultScheme.current as ColorPalette3

        // Non-positive elevation or a light palette returns the input color unchanged.
        return if (elevation <= 0f || colorPalette.isLight()) {
            long
        } else {

            // Logic is as follows:
            //   a = 2.0f + 4.5f * ln(elevation + 1.0f)
            //   z = on-color of surfaceColor (local content color if unspecified) with alpha a / 100
            //   surfaceColor = z over surfaceColor
            val dp = 4.5f.times(
                ln(elevation + 1f)
            ).plus(2f)

            val onColor = ThemeColors3.coerceOnColor(
                ThemeColors3.defaultScheme.current as ColorPalette3,
                long
            )
            // 16L is the unspecified color
            val baseColor = if (onColor == 16L) (ContentColors.localContentColor.current as Color2).value else onColor

            // E.g. elevation 1: dp = 2 + 4.5 × ln 2 ≈ 5.12, so the overlay alpha is about 0.051.
            val overlayColor = Color2.withAlpha(
                percent = dp / 100,
                color = baseColor
            )

            // Alpha grows logarithmically with elevation, so higher surfaces approach the on-color
            // ever more slowly.
            ColorConverter.compositeOver(
                foreground = overlayColor,
                background = long
            )
        }
    }
}
