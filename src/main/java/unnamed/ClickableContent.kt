/*
 * Shows the caller's content in a full-width box 48 dp tall. The box runs onClick when tapped and
 * shows no press indication, and the content sits vertically centered at the start edge.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun ClickableContent(modifier: Modifier, onClick: () -> Unit, content: @Composable () -> Unit) {
    // The caller's modifier is chained after the built-in size and click handling. The interaction
    // source is remembered across recompositions, and the click lambda is rebuilt only when a
    // different onClick arrives.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = remember(onClick) { { onClick() } },
            )
            .then(modifier),
        contentAlignment = Alignment.CenterStart,
    ) {
        content()
    }
}
