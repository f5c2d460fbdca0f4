package unnamed

/** The element of an inbox list (InboxListState's bound): the scroll-to-top lambdas need nothing more of it. */
typealias InboxItem = RequestItem
