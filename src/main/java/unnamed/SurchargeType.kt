package unnamed

/** How a quote's discount or surcharge is given (the quote's DiscountType). */
typealias SurchargeType = DiscountType
