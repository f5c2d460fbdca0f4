package unnamed

import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.unit.Constraints

/**
 * The swipeable row inside [SwipeBox]: [content] slides horizontally over the background of its direction
 * ([swipeRightBackground] while swiping right, [swipeLeftBackground] while swiping left). A swipe that ends
 * past half the row's width runs [onSwipeRight] / [onSwipeLeft] once, then the row springs back (the
 * actions toggle the item's state; the row stays in the list).
 */
@Composable
fun SwipeBoxContent(
    boxConstraints: Constraints,
    onSwipeLeft: () -> Unit,
    onSwipeRight: () -> Unit,
    swipeRightBackground: @Composable () -> Unit,
    swipeLeftBackground: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    val currentOnSwipeLeft by rememberUpdatedState(onSwipeLeft)
    val currentOnSwipeRight by rememberUpdatedState(onSwipeRight)
    val state = rememberSwipeToDismissBoxState(
        positionalThreshold = { distance ->
            if (boxConstraints.hasBoundedWidth) boxConstraints.maxWidth / 2f else distance / 2f
        },
    )
    LaunchedEffect(state.currentValue) {
        when (state.currentValue) {
            SwipeToDismissBoxValue.EndToStart -> {
                currentOnSwipeLeft()
                state.reset()
            }
            SwipeToDismissBoxValue.StartToEnd -> {
                currentOnSwipeRight()
                state.reset()
            }
            SwipeToDismissBoxValue.Settled -> Unit
        }
    }
    SwipeToDismissBox(
        state = state,
        backgroundContent = {
            when (state.dismissDirection) {
                SwipeToDismissBoxValue.StartToEnd -> swipeRightBackground()
                SwipeToDismissBoxValue.EndToStart -> swipeLeftBackground()
                SwipeToDismissBoxValue.Settled -> Unit
            }
        },
    ) {
        content()
    }
}
