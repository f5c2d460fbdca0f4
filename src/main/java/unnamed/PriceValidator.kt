package unnamed

/** The quote form's validator as QuoteViewModel takes it; the events graph builds a QuoteValidator. */
open class PriceValidator
