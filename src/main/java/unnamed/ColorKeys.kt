@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

/**
 * The composition local of the theme's color scheme (Material 3's, which MaterialTheme provides),
 * under each name the screens read it by, and the reads of single colors from it.
 */
object ColorKeys {
    val title: ProvidableCompositionLocal<ColorScheme> get() = LocalColorScheme
    val colorsLocalKey: ProvidableCompositionLocal<ColorScheme> get() = LocalColorScheme
    val colorScheme: ProvidableCompositionLocal<ColorScheme> get() = LocalColorScheme
    val localTheme: ProvidableCompositionLocal<ColorScheme> get() = LocalColorScheme
    val LocalThemeColors: ProvidableCompositionLocal<ColorScheme> get() = LocalColorScheme
    // JVM getter names of their own: getLocalColors() / getLocalColorScheme() are the capitalised twins' below.
    @get:JvmName("localColorsKey")
    val localColors: ProvidableCompositionLocal<ColorScheme> get() = LocalColorScheme
    @get:JvmName("localColorSchemeKey")
    val localColorScheme: ProvidableCompositionLocal<ColorScheme> get() = LocalColorScheme
    val colorSchemeLocal: ProvidableCompositionLocal<ColorScheme> get() = LocalColorScheme
    val colorSchemeLocalKey: ProvidableCompositionLocal<ColorScheme> get() = LocalColorScheme
    val LocalColors: ProvidableCompositionLocal<ColorScheme> get() = LocalColorScheme
    val LocalColorScheme: ProvidableCompositionLocal<ColorScheme> get() = androidx.compose.material3.LocalColorScheme
    val local: ProvidableCompositionLocal<ColorScheme> get() = LocalColorScheme

    /** The current scheme. */
    val current: ColorScheme
        @Composable @ReadOnlyComposable get() = LocalColorScheme.current

    val White: Color = Color.White

    val SurfaceContainer: ColorRole = ColorRole.SurfaceContainer

    @Composable
    @ReadOnlyComposable
    fun fromToken(role: ColorRole): Color = LocalColorScheme.current[role]

    fun fromToken(colors: ColorScheme, role: ColorRole): Color = colors[role]

    @Composable
    @ReadOnlyComposable
    fun colorOf(role: ColorRole): Color = LocalColorScheme.current[role]

    /** The content color that goes on [backgroundColor] in the current scheme. */
    @Composable
    @ReadOnlyComposable
    fun contentColorFor(backgroundColor: Color): Color = LocalColorScheme.current.contentColorFor(backgroundColor)

    fun getOnSecondary(colors: ColorScheme): Color = colors.onSecondary

    fun strokeColor(colors: ColorScheme): Color = colors.outline

    fun mutedTextColor(colors: ColorScheme): Color = colors.onSurfaceVariant

    fun accent(colors: ColorScheme): Color = colors.accent

    /** The divider color of the scheme. */
    fun get(colors: ColorScheme): Color = colors.outlineVariant
}

/** The composition local of the theme's color scheme. */
val colorSchemeKey: ProvidableCompositionLocal<ColorScheme> get() = LocalColorScheme
