package unnamed

/** The saved current quote: the row that ModifiedQuoteDaoImpl upserts and CurrentQuoteLoader reads back. */
typealias ModifiedQuote = CurrentModifiedQuoteLocal
