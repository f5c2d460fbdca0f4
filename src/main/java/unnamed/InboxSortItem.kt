package unnamed

/** One stored inbox sort option (InboxSortLocal.sorts holds them; the insert adapter writes them as a JSON array). */
typealias InboxSortItem = SortOption
