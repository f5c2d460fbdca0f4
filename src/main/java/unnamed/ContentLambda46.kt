/*
 * Composable callable that renders SwipeToDismissContent for its tile state.
 */
package unnamed

import androidx.compose.runtime.Composable

class ContentLambda46(
    private val content: StyledTileState
) {
    @Composable
    operator fun invoke() {
        SwipeToDismissContent(content)
    }
}
