package unnamed

/**
 * How a down payment is given: as an amount in euro or as a percentage of the price. The symbol
 * labels the choice. It is the same toggle as [ButtonState] (EURO "€" / PERCENT "%"), which
 * DownPaymentState keeps as its currency, so the down payment screen's type row writes into that state.
 */
typealias DownPaymentType = ButtonState
