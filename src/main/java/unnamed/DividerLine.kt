package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun Divider(index: Int, count: Int, enabled: Boolean, selected: Boolean) {
    // The last item gets a full-width 1dp divider, in the accent colour when selected. Every other
    // item gets a default divider inset 10dp from the start.
    if (index == count - 1) {
        Divider(
            color = if (enabled) {
                if (selected) LocalTheme.current.accentColor else lineColor(LocalTheme.current)
            } else {
                // When disabled, the line is drawn at half alpha whatever the selected state.
                lineColor(LocalTheme.current).copy(alpha = 0.5f)
            },
            thickness = 1.dp
        )
    } else {
        Divider(
            modifier = Modifier.padding(start = 10.dp),
            color = if (enabled) {
                lineColor(LocalTheme.current)
            } else {
                lineColor(LocalTheme.current).copy(alpha = 0.5f)
            }
        )
    }
}

/** The plain line in the theme's line colour (the profile's and the skeleton's separators); [modifier] sets its inset. */
@Composable
fun DividerLine(modifier: Modifier = Modifier) {
    Divider(modifier = modifier, color = lineColor(LocalTheme.current))
}

/** This file's [Divider] under the name the selectable list calls it by (`DividerLine.Divider(...)`). */
object DividerLine {
    @Composable
    fun Divider(index: Int, count: Int, enabled: Boolean, selected: Boolean) =
        unnamed.Divider(index, count, enabled, selected)
}
