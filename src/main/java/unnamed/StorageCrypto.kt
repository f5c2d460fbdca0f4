package unnamed

/** The archived inbox pairs API (page size, after and before cursors), as its default-argument helper names it. */
typealias StorageCrypto = InboxPairsApi
