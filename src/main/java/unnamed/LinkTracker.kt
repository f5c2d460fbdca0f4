package unnamed

/** The external app link tracker (ArchivedJobsDeepLink), as ExternalLinkTracker. */
typealias LinkTracker = ExternalLinkTracker
