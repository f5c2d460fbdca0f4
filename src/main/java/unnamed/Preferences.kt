package unnamed

/**
 * How a down payment is entered (EURO / PERCENT) under the lost name the down payment form and the quote blocker's
 * mapping read it by (DownPaymentState.currency, DataMappers' `downPayment.type`); [ButtonState] is that toggle.
 * Files that mean androidx datastore's Preferences import it by name, which wins over this alias.
 */
typealias Preferences = ButtonState
