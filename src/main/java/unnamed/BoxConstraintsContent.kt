/*
 * Inside a BoxWithConstraints, builds one AnchoredDragState whose listener shares a nullable pair
 * state with the retry and dismiss callbacks. It starts SwipeDirectionTracker once with that drag
 * state, the box scope and the same pair state. SwipeDismissBox then shows the footer as content
 * over a background made of the header and body.
 */
package unnamed

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity

@Composable
private fun BoxConstraintsContent(
    header: @Composable () -> Unit,
    body: @Composable () -> Unit,
    footer: @Composable () -> Unit,
    onRetry: () -> Unit,
    onDismiss: () -> Unit
) {
    BoxWithConstraints {
        val state = remember { mutableStateOf<Pair<Int, Int>?>(null) }
        val density = LocalDensity.current
        // Created once with no keys, so the drag state keeps the density and callbacks from the
        // first composition.
        val dragState = remember {
            AnchoredDragState(
                density = density,
                colors = SwipeStateListener(state, onRetry, onDismiss),
                initialContainerColor = ZeroFloatFunction2()
            )
        }

        LaunchedEffect(Unit) {
            SwipeDirectionTracker(
                state = dragState,
                finish = this@BoxWithConstraints,
                share = state
            )
        }

        SwipeDismissBox(
            state = dragState,
            backgroundContent = { SwipeBackground(dragState, header, body) },
            modifier = Modifier,
            content = { footer() }
        )
    }
}
