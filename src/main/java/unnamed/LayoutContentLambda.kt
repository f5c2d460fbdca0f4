/*
 * Wraps composable content in a centered Box, padded by the theme's icon size horizontally and
 * small size vertically.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Returns the wrapper as a new lambda, so it can be passed wherever a composable slot is expected.
 */
private fun layoutContent(content: @Composable () -> Unit): @Composable () -> Unit = {
    Box(
        modifier = Modifier.padding(horizontal = ThemeTokens2.iconSize.dp, vertical = ThemeTokens2.smallSize.dp),
        contentAlignment = Alignment.Center
    ) {
        content()
    }
}
