package unnamed

/** How a quote item's price is given (per unit, flat ...): ItemUnit. */
typealias CategoryItemPriceRule = ItemUnit
