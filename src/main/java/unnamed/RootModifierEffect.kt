package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * [ContentEffect] under the name the customer inbox screen (PullRefreshContent2's showScreen) calls
 * it by: the compiled column's modifier step, run with the same [modifier] as the column beside it.
 */
@Composable
fun RootModifierEffect(modifier: Modifier) {
    ContentEffect(modifier)
}
