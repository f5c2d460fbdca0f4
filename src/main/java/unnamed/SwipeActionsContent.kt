package unnamed

import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable

/**
 * SwipeActions' body: Material 3's swipe-to-dismiss box. A swipe past the threshold to the right runs
 * [onSwipeRightLambda], to the left [onSwipeLeftLambda]; one that settles back runs [onSwipeCancelLambda]. The item
 * always snaps back (the actions act on it, the row stays), and the background of the current swipe direction shows.
 */
@Composable
fun SwipeActionsContent(
    onSwipeCancelLambda: () -> Unit,
    onSwipeRightLambda: () -> Unit,
    onSwipeLeftLambda: () -> Unit,
    swipeRightBackgroundLambda: @Composable () -> Unit,
    swipeLeftBackgroundLambda: @Composable () -> Unit,
    contentEntity: @Composable () -> Unit,
) {
    val state = rememberSwipeToDismissBoxState(
        confirmValueChange = { value ->
            when (value) {
                SwipeToDismissBoxValue.StartToEnd -> onSwipeRightLambda()
                SwipeToDismissBoxValue.EndToStart -> onSwipeLeftLambda()
                SwipeToDismissBoxValue.Settled -> onSwipeCancelLambda()
            }
            false
        },
    )
    SwipeToDismissBox(
        state = state,
        backgroundContent = {
            when (state.dismissDirection) {
                SwipeToDismissBoxValue.StartToEnd -> swipeRightBackgroundLambda()
                SwipeToDismissBoxValue.EndToStart -> swipeLeftBackgroundLambda()
                SwipeToDismissBoxValue.Settled -> Unit
            }
        },
    ) {
        contentEntity()
    }
}
