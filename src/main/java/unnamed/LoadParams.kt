package unnamed

/** The app's paging request (first load, refresh, or the page after/before a key): InboxUpdate. */
typealias LoadParams = InboxUpdate
