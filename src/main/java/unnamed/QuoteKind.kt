package unnamed

/** A quote's kind as the enquiry details response names it (quote_type: COST_ESTIMATE, BINDING_OFFER): [FlatQuoteType]. */
typealias QuoteKind = FlatQuoteType
