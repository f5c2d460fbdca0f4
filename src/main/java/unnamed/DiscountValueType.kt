package unnamed

/** How a quote's discount value is meant: the editor's [AmountType] (an amount in euro or a percentage). */
typealias DiscountValueType = AmountType
