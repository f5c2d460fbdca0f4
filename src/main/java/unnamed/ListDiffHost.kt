package unnamed

/** The repository applyDiff syncs a fetched message page into (SearchContinuation's host). */
typealias ListDiffHost = MessageRepository
