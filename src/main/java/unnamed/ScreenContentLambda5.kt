/*
 * Passes the session state, click callback, modifier and content straight to
 * LoadableContent.Content.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ScreenContentLambda5(
    state: Session2,
    onClick: () -> Unit,
    modifier: Modifier,
    content: (Any?) -> Unit,
) = LoadableContent.Content(
    state,
    onClick,
    modifier,
    content
)
