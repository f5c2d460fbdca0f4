package unnamed

/** A history entry the app links history's search matches (AppLinksHistorySearchFilter): the dispatched event. */
typealias EventData = DispatchedEvent
