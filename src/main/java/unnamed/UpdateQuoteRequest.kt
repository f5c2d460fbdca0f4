package unnamed

/** The first argument of QuoteRepository.updateQuote: a String both for its caller (QuoteViewModel) and its implementation (QuoteAttachmentRepository). */
typealias UpdateQuoteRequest = String
