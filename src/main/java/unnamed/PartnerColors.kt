package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

/**
 * The partner design system's colours under the names the dialog texts (DialogContent2) and the expandable text's
 * toggle (ExpandableSections) read them by, taken from the theme's colour scheme: the brand colour is the primary,
 * headings and body text are the on-surface text colour (as ColorScheme's textPrimary).
 */
object PartnerColors {
    val primary: Color
        @Composable @ReadOnlyComposable get() = MaterialTheme.colorScheme.primary

    val headingText: Color
        @Composable @ReadOnlyComposable get() = MaterialTheme.colorScheme.onSurface

    val bodyText: Color
        @Composable @ReadOnlyComposable get() = MaterialTheme.colorScheme.onSurface
}
