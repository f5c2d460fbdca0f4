@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package unnamed

import androidx.compose.material.pullrefresh.PullRefreshState

/** The state of a pull-to-refresh gesture: Compose Material's [PullRefreshState] under the name the refresh helper gives it. */
typealias RefreshGestureState = PullRefreshState

/** Hands the latest [refreshing] flag, trigger distance [threshold] and resting offset [refreshingOffset] (px) to the state. */
fun RefreshGestureState.updateValues(refreshing: Boolean, threshold: Float, refreshingOffset: Float) {
    setRefreshing(refreshing)
    setThreshold(threshold)
    setRefreshingOffset(refreshingOffset)
}
