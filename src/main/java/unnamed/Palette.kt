package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

/**
 * The design palette's colour tokens, resolved against the current Material theme
 * (as ColorScheme.kt's extensions do). Only the tokens the code reads are here.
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

    /**
     * The search header's highlight icon (SearchComposables2): its resting tint and the six glow
     * colours it runs through after a tap. Fixed colours (read outside composition, in remember and
     * LaunchedEffect), taken from res/values/colors.xml: nearly_black, then accent, Lemon, green,
     * blue_light, event_background, purple.
     */
    val iconIdle: Color = Color(0xFF1A1A1A)
    val glowFirst: Color = Color(0xFFFF8800)
    val glowSecond: Color = Color(0xFFFFF44F)
    val glowThird: Color = Color(0xFF2E9E4F)
    val glowFourth: Color = Color(0xFF4DA3FF)
    val glowFifth: Color = Color(0xFF7B3FE4)
    val glowSixth: Color = Color(0xFF7B1FA2)
}
