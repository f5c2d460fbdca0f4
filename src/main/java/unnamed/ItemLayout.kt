package unnamed

/**
 * The enquiry's price rule as the profile loader reads it from the response's "price_rule"
 * (`ItemLayout.valueOf(it.uppercase())`, FLAT when unknown): the quote price units.
 */
typealias ItemLayout = PriceUnit
