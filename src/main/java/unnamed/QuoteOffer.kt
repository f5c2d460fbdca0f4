/*
 * Quote data: an integer price, a type id, a message and an optional price-list flag.
 */
package unnamed

data class QuoteOffer(val price: Int, val quoteTypeId: String, val message: String, val attachPriceList: Boolean?)
