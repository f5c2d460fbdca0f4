package unnamed

/** How a down payment is entered (EURO / PERCENT, the form's currency toggle), under the quote editor's name. */
typealias DownPaymentCurrency = ButtonState
