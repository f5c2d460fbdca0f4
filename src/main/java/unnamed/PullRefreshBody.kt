/*
 * Stacks an animated welcome banner above the job list. The banner shows only while count is zero
 * and the banner state holds items. It slides and expands in, and slides and shrinks out.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

@Composable
fun PullRefreshBody(
    count: Int, state: JobsStateHolder, indicatorState: JobStateHolder
) {
    Column {
        // Both conditions must hold; a nonzero count hides the banner even when it has items.
        AnimatedVisibility(
            visible = count == 0 && state.welcomeBannerState.items.value.isNotEmpty(),
            enter = slideInVertically() + expandVertically(),
            exit = slideOutVertically() + shrinkVertically(),
        ) {
            AnimatedVisibilityContent(state)
        }
        JobListContent(state = indicatorState)
    }
}
