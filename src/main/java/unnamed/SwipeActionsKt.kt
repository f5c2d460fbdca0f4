/*
 * Wraps the swipe container in a box that measures its space first, then passes those constraints,
 * both swipe callbacks and their backgrounds to SwipeBoxContent.
 */
package unnamed

import androidx.compose.foundation.layout.BoxWithConstraints as BoxConstraintsContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun SwipeBox(
    modifier: Modifier,
    onSwipeLeft: () -> Unit,
    onSwipeRight: () -> Unit,
    swipeRightBackground: @Composable () -> Unit,
    swipeLeftBackground: @Composable () -> Unit,
    content: @Composable () -> Unit,
) = BoxConstraintsContent(
    modifier = modifier,
    content = {
        SwipeBoxContent(
            boxConstraints = constraints,
            onSwipeLeft = onSwipeLeft,
            onSwipeRight = onSwipeRight,
            swipeRightBackground = swipeRightBackground,
            swipeLeftBackground = swipeLeftBackground,
            content = content,
        )
    },
)
