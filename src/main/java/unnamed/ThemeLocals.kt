@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * The theme's composition locals under the names the screens read them by: the colour scheme and
 * the typography that the Material 3 theme provides.
 */
object ThemeLocals {
    val LocalTheme: ProvidableCompositionLocal<ColorScheme> get() = LocalColorScheme
    val LocalPalette: ProvidableCompositionLocal<ColorScheme> get() = LocalColorScheme
    val colors: ProvidableCompositionLocal<ColorScheme> get() = LocalColorScheme
    val colorScheme: ProvidableCompositionLocal<ColorScheme> get() = LocalColorScheme
    val title: ProvidableCompositionLocal<ColorScheme> get() = LocalColorScheme
    val typography: ProvidableCompositionLocal<Typography> get() = androidx.compose.material3.LocalTypography
}

/** An icon's tint on the scheme's surfaces (the top bar's navigation icon colour). */
val ColorScheme.tint: Color get() = onSurface

/** [tint] in the call form the card images use. */
fun ColorScheme.tint(): Color = tint

/** The typography's base text style: the one Material 3 provides as the default text style. */
val Typography.baseStyle: TextStyle get() = bodyLarge
