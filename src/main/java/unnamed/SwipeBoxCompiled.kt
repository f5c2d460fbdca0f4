package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * [SwipeBox] in the compiled call form ChatSheet uses from its plain invoke(composer, changed): the three
 * slots come as composable lambdas. [leftContent] is the background a right swipe uncovers (the favour
 * label), [rightContent] the one a left swipe uncovers (the archive label); the box runs in [composer].
 */
@Suppress("UNCHECKED_CAST")
fun SwipeBox(
    modifier: Modifier,
    onSwipeLeft: () -> Unit,
    onSwipeRight: () -> Unit,
    leftContent: (Composer, Int) -> Any?,
    rightContent: (Composer, Int) -> Any?,
    content: (Composer, Int) -> Any?,
    composer: Composer,
    changed2: Int,
) {
    val box: @Composable () -> Unit = {
        SwipeBox(
            modifier = modifier,
            onSwipeLeft = onSwipeLeft,
            onSwipeRight = onSwipeRight,
            swipeRightBackground = { leftContent(currentComposer, 0) },
            swipeLeftBackground = { rightContent(currentComposer, 0) },
            content = { content(currentComposer, 0) },
        )
    }
    (box as (Composer, Int) -> Unit).invoke(composer, changed2 and 1)
}
