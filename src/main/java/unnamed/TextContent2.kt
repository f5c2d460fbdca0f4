/*
 * Composable that shows the filter item's text on a single line through Material Text.
 */
package unnamed

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

class TextContent2(private val textState: SelectableFilterItem) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        Text(
            text = textState.text,
            maxLines = 1
        )
    }
}
