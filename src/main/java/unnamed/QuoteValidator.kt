package unnamed

/** The events graph's quote validator node, given to QuoteViewModel as its PriceValidator. */
class QuoteValidator : PriceValidator()
