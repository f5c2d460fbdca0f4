package unnamed

import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Compose's TextMeasurer under its lost name (BarChartComposables builds it from the font resolver,
 * density, layout direction and cache size, and measures its labels through [a]).
 */
class Aa4(
    fontFamilyResolver: FontFamily.Resolver,
    density: Density,
    layoutDirection: LayoutDirection,
    cacheSize: Int,
) {
    val measurer = TextMeasurer(fontFamilyResolver, density, layoutDirection, cacheSize)

    companion object {
        /** measure(text, style) with every other parameter at its default. */
        @JvmStatic
        fun a(measurer: Aa4, text: String, style: TextStyle): TextLayoutResult =
            measurer.measurer.measure(text, style)
    }
}
