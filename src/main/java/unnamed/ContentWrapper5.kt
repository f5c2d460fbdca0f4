/*
 * Places the given composable in a Box at least Dimens.minContentWidth wide, unless the parent
 * already sets a minimum width, with the content pinned to the top start corner.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class ContentWrapper5(private val content: @Composable () -> Unit) {
    @Composable
    fun Content() {
        Box(
            modifier = Modifier.defaultMinSize(minWidth = Dimens.minContentWidth),
            contentAlignment = Alignment.TopStart,
        ) {
            content()
        }
    }
}
