package unnamed

/** The state of a pull-to-refresh gesture. */
typealias PullRefreshState = RefreshGestureState
