package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout

/**
 * All measuring and placement of the children is left to MaxSizeMeasurePolicy4.
 */
@Composable
fun Container(modifier: Modifier, content: @Composable () -> Unit) {
      Layout(
            modifier = modifier,
            content = content,
            measurePolicy = MaxSizeMeasurePolicy4,
      )
}
