package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The colours of a screen with no theme of its own (QuoteScreen's submit button): the current
 * Material 3 colour scheme's, and Material's disabled filled-button container (onSurface at 12%).
 */
object NoThemeTheme {
    val primary: Color
        @Composable get() = MaterialTheme.colorScheme.primary

    val onPrimary: Color
        @Composable get() = MaterialTheme.colorScheme.onPrimary

    val disabledContainer: Color
        @Composable get() = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.12f)
}
