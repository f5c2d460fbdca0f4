package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The content HeadlineTextSection.kt's compiled singleton lambda drew for each target of the input
 * hint's AnimatedContent (TileVisibilityContent): the hint's message as a headline row without an
 * icon. The message is the AnimatedContent target the lambda receives.
 */
@Composable
fun HeadlineTextSection(message: String, modifier: Modifier = Modifier) {
    HeadlineText(text = message, modifier = modifier)
}
