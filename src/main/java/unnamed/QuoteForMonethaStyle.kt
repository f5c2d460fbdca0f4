package unnamed

/**
 * The quote type MapPriceDetailsToDomain reads from the loaded quote (by name, COST_ESTIMATE when unknown): the
 * flat quote type CurrentQuote holds.
 */
typealias QuoteForMonethaStyle = FlatQuoteType
