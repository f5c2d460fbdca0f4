package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

/**
 * The theme's divider colour (its [dividerColor] role), as the customer inbox screen
 * (PullRefreshContent2) reads it for the band above its banner.
 */
val DividerColor: Color
    @Composable
    @ReadOnlyComposable
    get() = MaterialTheme.colorScheme.dividerColor
