package unnamed

/** The quote details API (getQuoteDetails) under the name the messenger's quote details load uses. */
internal typealias QuotingDetailsApi = QuoteDetailsApi
