/*
 * Draws a 1 dp divider, inset 15 dp on both sides, with a color chosen by the item's list
 * position.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun DrawDivider(
    isFirst: Boolean,
    isLast: Boolean
) {
    // A lone item uses the selected divider color, a first item gets the full divider color, and
    // any other item gets it at half alpha.
    val dividerColor = if (isFirst && isLast) {
        LocalTheme.title.current.selectedDivider
    } else {
        when (isFirst) {
            true -> LocalTheme.title.current.divider()
            else -> LocalTheme.title.current.divider().withAlpha(0.5f)
        }
    }

    Divider(
        modifier = Modifier.padding(
            horizontal = 15.dp,
        ),
        1.dp,
        color = dividerColor
    )
}
