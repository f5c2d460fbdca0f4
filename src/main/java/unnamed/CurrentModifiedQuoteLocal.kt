package unnamed

import java.time.Instant

/**
 * The saved edit of a quote: one row of `current_modified_quote`, keyed by [quoteId]. Amounts are in
 * cents, the distance in meters; the item groups are stored as one JSON column.
 */
data class CurrentModifiedQuoteLocal(
    val quoteId: String,
    val grossNet: ConnectionType,
    val flatQuoteType: FlatQuoteType,
    val priceRule: PriceUnit,
    val totalAmountInCentsWithoutDiscount: Int,
    val totalAmountInCentsWithDiscount: Int,
    val isSmallBusiness: Boolean,
    val freeCancellationAvailable: Boolean,
    val downPaymentInCents: Int?,
    val downPaymentInPercent: Int?,
    val itemGroups: List<CurrentItemGroupLocal>,
    val discountType: DiscountType?,
    val discountAmountInCents: Int?,
    val discountAmountInPercent: Int?,
    val requestedTimeslotStart: Instant?,
    val requestedTimeslotEnd: Instant?,
    val quoteValidUntil: Instant?,
    val distanceInMeter: Int?,
) {
    // The totals under the names the UPDATE statement binds them by.
    val totalAmountWithoutDiscount: Int get() = totalAmountInCentsWithoutDiscount

    val totalAmountWithDiscount: Int get() = totalAmountInCentsWithDiscount
}

/** The entity under the name its insert and update adapters use. */
typealias CurrentModifiedQuote = CurrentModifiedQuoteLocal
