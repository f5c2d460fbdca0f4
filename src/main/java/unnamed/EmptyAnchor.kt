package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * An element that draws nothing, only a place in the layout (InboxTutorialScreen constrains it by [modifier] and
 * places the next image below it).
 */
@Composable
fun EmptyAnchor(modifier: Modifier) {
    Spacer(modifier)
}
