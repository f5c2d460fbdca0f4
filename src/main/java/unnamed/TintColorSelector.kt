package unnamed

import androidx.compose.ui.graphics.Color
import unnamed.TintPaletteSource as ComposeConfig

/**
 * Picks the tint color for a [TintType]:
 * - [TintType.Default]: checks `defaultColors` first for a tint. If not found, checks `fallbackColors`.
 * - [TintType.Secondary]: checks `fallbackColors` first for a tint. If not found, checks `defaultColors`.
 * - [TintType.Custom]: returns the provided [customColor].
 * If no color is found, it returns [Color.Unspecified].
 */
public class TintColorSelector(
    val customColor: Color?,
    @JvmField val defaultColors: ComposeConfig,
    @JvmField val fallbackColors: ComposeTheme,
) : (TintType) -> Color {

    override fun invoke(colorType: TintType): Color {
        // The palettes are read through current() on each call, so a change in either palette is
        // seen on the next invoke.
        val tintDrawable = when (colorType) {
            TintType.Default -> {
                defaultColors.current().tint ?: fallbackColors.current().tint
            }
            TintType.Secondary -> {
                fallbackColors.current().tint ?: defaultColors.current().tint
            }
            // Custom skips both palettes, so a palette tint can never override customColor.
            TintType.Custom -> null
        }

        // A non-null customColor is returned as is. A null one gives Color.Unspecified, just as a
        // missing palette tint does.
        return tintDrawable?.let { Color(it.transformOrigin) }
            ?: if (colorType == TintType.Custom) {
                customColor ?: Color.Unspecified
            } else {
                Color.Unspecified
            }
    }
}
