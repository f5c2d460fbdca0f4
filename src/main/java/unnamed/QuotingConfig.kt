package unnamed

/** The quote draft DAO (the quote itemization DAO) under the name the craftsmen graph casts it to. */
typealias QuotingConfig = SessionGateway
