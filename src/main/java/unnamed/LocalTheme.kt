@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.ReadOnlyComposable

/**
 * The theme's color scheme local (Material 3's, which the theme provides): its current scheme,
 * `LocalTheme provides scheme`, and the local itself under the names the screens read it by.
 */
object LocalTheme {
    val current: ColorScheme
        @Composable @ReadOnlyComposable get() = LocalColorScheme.current

    infix fun provides(value: ColorScheme): ProvidedValue<ColorScheme> = LocalColorScheme provides value

    val a: ProvidableCompositionLocal<ColorScheme> get() = LocalColorScheme
    val title: ProvidableCompositionLocal<ColorScheme> get() = LocalColorScheme
    val colors: ProvidableCompositionLocal<ColorScheme> get() = LocalColorScheme
    val colorsKey: ProvidableCompositionLocal<ColorScheme> get() = LocalColorScheme
    val colorsLocalKey: ProvidableCompositionLocal<ColorScheme> get() = LocalColorScheme
    val themeColors: ProvidableCompositionLocal<ColorScheme> get() = LocalColorScheme
}
