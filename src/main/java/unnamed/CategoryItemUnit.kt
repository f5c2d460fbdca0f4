package unnamed

/** The unit a quote item is counted in (the cost editor names it ItemCategory by an import alias). */
typealias CategoryItemUnit = QuoteItemUnit
