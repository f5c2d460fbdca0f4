/*
 * Holds the app's Compose design tokens: a palette data class in which every colour has a default,
 * a static composition local that starts from that default palette, and an object whose getters
 * read the current composition's palette and Material 3's typography. Screens read
 * HammerTheme.colors, and a provider of LocalHammerColors higher in the tree replaces the whole
 * palette below it. Several fields repeat one value (primary and blueCatalina, error and
 * redPersian), so changing one leaves the other as it was.
 */
package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** The design system's named palette; each colour is named after its shade. */
@Immutable
data class HammerColors(
    val primary: Color = Color(0xFF062A78),
    val primaryVariant: Color = Color(0xFF0056A7),
    val secondary: Color = Color(0xFFFE4C40),
    val onSecondary: Color = Color.White,
    val secondaryVariant: Color = Color(0xFFCC3333),
    val background: Color = Color(0xFFF5F5F5),
    val onBackground: Color = Color(0xFF323232),
    val surface: Color = Color.White,
    val onSurface: Color = Color(0xFF323232),
    val onPrimary: Color = Color.White,
    val error: Color = Color(0xFFCC3333),
    val onError: Color = Color.White,
    val black: Color = Color.Black,
    val blackTransparent: Color = Color(0x80000000),
    val blackTransparent30: Color = Color(0x4D000000),
    val greyAlto: Color = Color(0xFFDBDBDB),
    val greyWildSand: Color = Color(0xFFF5F5F5),
    val greyAthens: Color = Color(0xFFEEF0F3),
    val greyDove: Color = Color(0xFF6D6C6C),
    val greyDusty: Color = Color(0xFF969696),
    val mineShaft: Color = Color(0xFF323232),
    val greyNoble: Color = Color(0xFF949494),
    val greyPeriwinkle: Color = Color(0xFFC3CDE6),
    val white: Color = Color.White,
    val whiteTransparent70: Color = Color(0xB3FFFFFF),
    val whiteTransparent30: Color = Color(0x4DFFFFFF),
    val blueCatalina: Color = Color(0xFF062A78),
    val blueCatalinaTransparent90: Color = Color(0xE6062A78),
    val blueCatalinaTransparent80: Color = Color(0xCC062A78),
    val blueCatalinaTransparent70: Color = Color(0xB3062A78),
    val blueEndeavour: Color = Color(0xFF0056A7),
    val blueDarkEndeavour: Color = Color(0xFF00437F),
    val blueLight: Color = Color(0xFFE6F0FA),
    val blueLochmara: Color = Color(0xFF007EC7),
    val blueSail: Color = Color(0xFFB8E0F9),
    val blueVariant: Color = Color(0xFF1A73E8),
    val blueVariantTransparent40: Color = Color(0x661A73E8),
    val cyan: Color = Color(0xFF00BCD4),
    val orangeSunset: Color = Color(0xFFFE4C40),
    val brown: Color = Color(0xFF795548),
    val brownTwinie: Color = Color(0xFFC2955D),
    val green: Color = Color(0xFF4CAF50),
    val greenJapaneseLaurel: Color = Color(0xFF0A6906),
    val greenZarah: Color = Color(0xFFDAECD6),
    val redHalfSpanishWhite: Color = Color(0xFFFEF4DB),
    val redPastelPink: Color = Color(0xFFFFD1DC),
    val redPersian: Color = Color(0xFFCC3333),
    val purple: Color = Color(0xFF7B1FA2),
    val placeHolderFoNightTheme: Color = Color(0xFF424242),
    val transparent: Color = Color.Transparent,
    val yellowSelective: Color = Color(0xFFFFBA00),
)

/**
 * As a static local, it gives a fresh default HammerColors when no provider sets it. Changing a
 * provided value recomposes the provider's whole subtree rather than only the readers, which suits
 * a palette that rarely changes.
 */
val LocalHammerColors = staticCompositionLocalOf { HammerColors() }

/** The palette and type scale of the composition in which it is read. */
object HammerTheme {
    val colors: HammerColors
        /**
         * ReadOnlyComposable lets this getter be read during composition without a group of its
         * own, but it may only be called from composable code.
         */
        @Composable @ReadOnlyComposable get() = LocalHammerColors.current

    val typography: Typography
        /**
         * The type scale is not part of this palette. It is Material 3's current typography, so it
         * comes from whatever MaterialTheme sits above the caller.
         */
        @Composable @ReadOnlyComposable get() = MaterialTheme.typography
}
