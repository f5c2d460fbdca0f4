package unnamed

/** How a quote item is priced (FLAT / PER_UNIT), under the name the quote editor reads it by. */
typealias ItemPriceType = ItemUnit
