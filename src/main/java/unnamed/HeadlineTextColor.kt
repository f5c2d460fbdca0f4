package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

/** A headline's text colour: the theme's text on its surface (body texts beside it use textMuted). */
val HeadlineTextColor: Color
    @Composable @ReadOnlyComposable get() = MaterialTheme.colorScheme.onSurface
