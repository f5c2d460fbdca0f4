/*
 * Draws a tinted 16 by 20 clickable image, padded 8 dp at its end, that runs ClearInputAction3
 * (imported as ClearInputAction) on the search state and focus requester when tapped.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import unnamed.ClearInputAction3 as ClearInputAction

/**
 * The click action is remembered with state as its only key, so a new focusRequester alone does
 * not rebuild it.
 */
@Composable
internal fun AnimatedVisibilityScope.ClearInputButton(
    state: SearchState,
    focusRequester: FocusRequester,
) {
    ClickableImage(
        modifier = Modifier.padding(end = 8.dp),
        painter = painterResource(R.drawable.ic_loacl_authority),
        width = 16f,
        height = 20f,
        tint = LocalAppColors.current.inputTextContentColor,
        onClick = remember(state) { ClearInputAction(state, focusRequester) },
    )
}
