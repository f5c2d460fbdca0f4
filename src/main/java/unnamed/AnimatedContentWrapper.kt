package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Shows the trailing icon, followed by content that fades in while the clear icon
 * is enabled and the input is not empty.
 */
@Composable
fun AnimatedContentWrapper(
    trailingIcon: (@Composable () -> Unit)?,
    state: SearchBar,
    visibleState: MutableState<Int>
) {
    Column(
        Modifier,
        Arrangement.Top,
        Alignment.CenterHorizontally
    ) {
        // Rendered whatever the clear-icon state is; a null icon leaves only the animated content.
        trailingIcon?.invoke()
        // Shows only while the clear icon is enabled and the input has text; either failing fades
        // it out.
        AnimatedVisibility(
            visible = state.hasClearIcon.value && state.input.value.text.isNotEmpty(),
            enter = fadeIn(),
            exit = fadeOut(),
            content = {
                ClearIconContent(visibleState, state)
            }
        )
    }
}
