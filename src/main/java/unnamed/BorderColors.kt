package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

/**
 * The border colours of cards and input fields, taken from the theme's colour scheme:
 * the outline when idle, the primary colour with focus, the error colour on an error.
 */
object BorderColors {
    /** A card's border colour for [colors]: the scheme's outline. */
    fun of(colors: ColorScheme): Color = colors.outline

    val error: Color
        @Composable @ReadOnlyComposable get() = MaterialTheme.colorScheme.error

    val focused: Color
        @Composable @ReadOnlyComposable get() = MaterialTheme.colorScheme.primary

    val idle: Color
        @Composable @ReadOnlyComposable get() = MaterialTheme.colorScheme.outline
}
