package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * Composable that displays swipe actions for items with left/right swipe backgrounds.
 *
 * @param modifier Modifier to be applied to the layout.
 * @param onSwipeLeft Action to be performed when the user swipes left.
 * @param onSwipeRight Action to be performed when the user swipes right.
 * @param onSwipeCancel Action to be performed when a swipe operation is canceled.
 * @param swipeRightBackground Background drawn when the user swipes right.
 * @param swipeLeftBackground Background drawn when the user swipes left.
 * @param content Composable content displayed inside the swipe actions container.
 */
@Composable
fun SwipeActions(
    modifier: Modifier,
    onSwipeLeft: () -> Unit,
    onSwipeRight: () -> Unit,
    onSwipeCancel: () -> Unit = remember {
        // Remembered so callers that omit onSwipeCancel get the same default handler across
        // recompositions.
        DefaultSwipeCancel()
    },
    swipeRightBackground: @Composable () -> Unit,
    swipeLeftBackground: @Composable () -> Unit,
    content: @Composable () -> Unit
) = AlignedBox(modifier) {
    // Callbacks and slots are forwarded unchanged. A caller-supplied onSwipeCancel replaces the
    // default entirely.
    SwipeActionsContent(
        onSwipeCancelLambda = onSwipeCancel,
        onSwipeRightLambda = onSwipeRight,
        onSwipeLeftLambda = onSwipeLeft,
        swipeRightBackgroundLambda = swipeRightBackground,
        swipeLeftBackgroundLambda = swipeLeftBackground,
        contentEntity = content
    )
}
