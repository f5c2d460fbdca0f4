package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The Search field animation
 *
 * @param modifier The modifier of the animated content
 * @param state The state
 */
@Composable
fun SearchFieldAnimation(modifier: Modifier = Modifier, state: TextFieldState6) {
    // Visible while the label is shown and the field is focused or not empty
    androidx.compose.animation.AnimatedVisibility(
        visible = state.isLabelVisible.value && (state.hasFocus.value || state.inputText.value.length > 0),
        modifier = modifier,
        enter = androidx.compose.animation.fadeIn(
            animationSpec = androidx.compose.animation.core.tween(100)
        ) + androidx.compose.animation.expandIn(
            animationSpec = androidx.compose.animation.core.tween(100)
        ),
        exit = androidx.compose.animation.fadeOut(animationSpec = androidx.compose.animation.core.tween(100)) + androidx.compose.animation.shrinkOut(
            animationSpec = androidx.compose.animation.core.tween(100)
        )
    ) {
        // The label fades and expands in, then fades and shrinks out, each over 100 ms.
        SearchFieldLabel(state)
    }
}
