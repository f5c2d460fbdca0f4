package unnamed

/** The search bar state a picked item is written to as its query (DispatchingCallback, as PickSink). */
typealias PickResultState = SearchBarState
