/*
 * Builds a composable that shows the chip's added text in small body style and the theme's
 * onSurface colour.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

fun TextContent(state: SearchChip): @Composable () -> Unit = {
    Text(
        text = state.added,
        style = LocalTypography.current.bodySmall,
        color = LocalTheme.current.onSurface
    )
}
