package unnamed

/** The quote prefilling DAO under the name QuoteDraftRepository takes it by (the graph passes getQuotePrefillingDao()). */
typealias LinkResolver = QuotePrefillingDao
