/*
 * Price entry pairing an optional time icon URL, a time unit and HTML price text.
 */
package unnamed

data class ProfileOverviewPriceItem(val timeIconUrl: String?, val timeUnit: String, val priceHtml: String)
