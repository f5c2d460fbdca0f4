/*
 * Creates and remembers a RefreshGestureState from the default trigger and max-drag distances,
 * converted to pixels with the current density. onRefresh is wrapped in rememberUpdatedState, so
 * the state always calls the latest lambda without being rebuilt. The refreshing flag and the
 * pixel distances are pushed in after every successful recomposition.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

@Composable fun rememberRefreshState(
    refreshing: Boolean,
    onRefresh: () -> Unit
): RefreshGestureState {
    val refreshTriggerTolerance = RefreshDefaults.RefreshTriggerDistance
    val refreshMaxDragDistance = RefreshDefaults.RefreshMaxDragDistance
    // Throws IllegalArgumentException during composition if the default trigger distance is zero
    // or negative.
    require(refreshTriggerTolerance > 0.dp) { "The refresh trigger must be greater than zero!" }

    val density = LocalDensity.current
    val refreshTriggerPx = with(density) { refreshTriggerTolerance.toPx() }
    val maxDragDistancePx = with(density) { refreshMaxDragDistance.toPx() }

    val scope = rememberCoroutineScope()

    val onRefreshState = rememberUpdatedState(onRefresh)
    // Keyed on the coroutine scope only. The pixel values passed here are used at creation, and
    // later changes arrive through updateValues.
    val refreshState = remember(scope) {
        RefreshGestureState(scope, onRefreshState, maxDragDistancePx, refreshTriggerPx)
    }

    // Pushes the latest values into the state after each successful recomposition.
    SideEffect { refreshState.updateValues(refreshing, refreshTriggerPx, maxDragDistancePx) }

    return refreshState
}

/** [rememberRefreshState] under the holder name PullRefreshWithHandler calls it by. */
object PullRefreshHelper {
    @Composable
    fun rememberRefreshState(refreshing: Boolean, onRefresh: () -> Unit): RefreshGestureState =
        unnamed.rememberRefreshState(refreshing, onRefresh)
}
