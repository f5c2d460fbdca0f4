package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The form composable callers use (NetworkAwareContent): the same layout node as ComposeLayout's
 * compiled body, through Compose's public Layout. Kept in its own file so it does not wait on the
 * compiled form's file.
 */
@Composable
fun ComposeLayout(
    modifier: Modifier,
    measurePolicy: MeasurePolicy,
    content: @Composable () -> Unit
) = androidx.compose.ui.layout.Layout(content, modifier, measurePolicy)
