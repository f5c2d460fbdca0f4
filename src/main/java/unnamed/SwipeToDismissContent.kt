/*
 * Composable callable that draws the background for a swipe-to-dismiss item, choosing one of two
 * slots from the sign of the dismiss state's offset.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.material.DismissState as ItemState

internal class SwipeToDismissContent(
    private val dismissState: ItemState,
    private val startToEndContent: @Composable () -> Unit,
    private val endToStartContent: @Composable () -> Unit,
) {
    @Composable
    operator fun invoke(scope: SizeModifiers2) {
        // The swipe direction follows the sign of the current offset; no offset means no direction.
        val direction = when {
            dismissState.offset.value == 0f -> null
            dismissState.offset.value > 0f -> DismissDirection.StartToEnd
            else -> DismissDirection.EndToStart
        }
        // Reading the offset here ties the choice to recomposition, so the slot switches as a drag
        // crosses zero, and nothing is drawn at rest.
        when (direction) {
            DismissDirection.StartToEnd -> startToEndContent()
            DismissDirection.EndToStart -> endToStartContent()
            null -> {}
        }
    }
}
