package unnamed

/** A requests-inbox row as the sync code names it: the stored [RequestsInboxTileLocal]. */
typealias SyncItem = RequestsInboxTileLocal
