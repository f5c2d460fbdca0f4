/*
 * Draws a one-dp, full-width strip that holds an indeterminate linear progress bar, but only while
 * isVisible is true.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

/**
 * The parent Box has this height, so its constraints hold the progress bar inside it to this
 * height too.
 */
private val dividerHeight = 1.dp

@Composable
private fun LoadingDivider(
    modifier: Modifier,
    isVisible: Boolean,
) {
    // When hidden, the Box is skipped entirely, so the modifier is never applied and the strip
    // takes no space.
    if (isVisible) {
        Box(
            modifier = modifier
                .height(dividerHeight)
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.surface, RectangleShape),
        ) {
            LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
        }
    }
}
