package unnamed

/** A quote item row of the cost editor (title, price type, unit, enabled, amount, quantity), as the quote editor builds it. */
typealias DynamicPriceRuleItem = PriceRuleItem
