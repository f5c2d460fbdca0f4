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
