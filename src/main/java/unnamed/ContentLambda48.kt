/*
 * Draws the given content inside a Box that aligns it to the bottom-start corner.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

@Composable
fun ContentLambda48(
    content: @Composable () -> Unit
) {
    Box(
        contentAlignment = Alignment.BottomStart
    ) {
        content()
    }
}
