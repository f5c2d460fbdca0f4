/*
 * Wraps content in a Box tagged with the layout id "Container", aligned top-start and passing its
 * minimum constraints down so the content is at least as large as that minimum.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId

@Composable
fun ContainerContent(content: @Composable () -> Unit) {
    Box(
        modifier = Modifier.layoutId("Container"),
        contentAlignment = Alignment.TopStart,
        propagateMinConstraints = true,
    ) {
        content()
    }
}
