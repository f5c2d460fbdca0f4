package unnamed

/** One price of a profile overview offer item, the name the mapper and the offer item use. */
typealias PriceItem = ProfileOverviewPriceItem
