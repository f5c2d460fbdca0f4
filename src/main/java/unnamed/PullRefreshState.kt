@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package unnamed

/** The state of a pull-to-refresh gesture. */
typealias PullRefreshState = RefreshGestureState
