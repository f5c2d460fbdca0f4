package unnamed

/** Where a picked entry goes: the search bar state that shows it as the query. */
typealias PickSink = SearchBarState
