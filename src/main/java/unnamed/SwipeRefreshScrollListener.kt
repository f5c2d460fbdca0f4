package unnamed

/** The web fragment's pull-to-refresh scroll listener (enables the refresh layout only at the top): [ScrollRefreshListener]. */
typealias SwipeRefreshScrollListener = ScrollRefreshListener
