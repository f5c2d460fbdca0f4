package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

@Composable
fun AnimatedTextVisibility(isVisible: State<Boolean>, text: State<String>) {
    // Stays hidden when the flag is off or the text is not displayable.
    AnimatedVisibility(visible = isVisible.value && isDisplayable(text.value)) {
        ColoredText(text.value)
    }
}

/** The one-argument ColoredText this block shows: the text in the highlighted colour, as ColoredTextContent draws it. */
@Composable
private fun ColoredText(text: String) = ColoredTextContent(text, highlighted = true)
