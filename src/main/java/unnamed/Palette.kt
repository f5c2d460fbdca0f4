package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

/**
 * The design palette's colour tokens, resolved against the current Material theme
 * (as ColorScheme3.kt's extensions do). Only the tokens the code reads are here.
 */
object Palette {
    /** A secondary value text (StatisticAmountContent's amount hint): the theme's secondary text colour. */
    object ValueSecondary {
        @Composable
        @ReadOnlyComposable
        fun toColor(): Color = MaterialTheme.colorScheme.onSurfaceVariant
    }

    /** The map dialog's round close button fill (MapComposables): the theme's surface colour. */
    val closeButtonBackground: Color
        @Composable
        @ReadOnlyComposable
        get() = MaterialTheme.colorScheme.surface
}
