/*
 * Holds one quote's pricing, with amounts in cents before and after discount. It also carries
 * gross/net and business flags, an optional down payment, discount, timeslot, validity and
 * distance, and the quote's item groups.
 */
package unnamed

import java.time.Instant

/**
 * The discount fields and all timing fields may be null independently of each other.
 */
data class CurrentQuote(
    val quoteId: String,
    val grossNet: ConnectionType,
    val flatQuoteType: FlatQuoteType,
    val priceRule: PriceUnit,
    val totalAmountInCentsWithoutDiscount: Int,
    val totalAmountInCentsWithDiscount: Int,
    val isSmallBusiness: Boolean,
    val freeCancellationAvailable: Boolean,
    val downPayment: CurrentRequestedDownPayment?,
    val itemGroups: List<QuoteItemGroup>,
    val discountType: DiscountType?,
    val discountAmountInCents: Int?,
    val discountAmountInPercent: Int?,
    val requestedTimeslotStart: Instant?,
    val requestedTimeslotEnd: Instant?,
    val quoteValidUntil: Instant?,
    val distanceInMeter: Int?,
) {
    /** The quote's id ([quoteId]), as the edit view model loads the price details by it. */
    val id: String get() = quoteId
}
