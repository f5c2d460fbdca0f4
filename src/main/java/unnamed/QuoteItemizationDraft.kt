/*
 * Immutable snapshot of one pair's quote itemization draft: price mode and hourly price,
 * categories, down payment rule with a cent or percent amount, validity, and the requested
 * timeslot.
 */
package unnamed

import java.time.Instant

/**
 * Money amounts are whole cents held in nullable Ints, and times are Instants; either timeslot
 * bound may be null.
 */
data class QuoteItemizationDraft(
    val pairId: String,
    val isExpanded: Boolean,
    val quoteGrossNet: QuoteGrossNet,
    val quoteType: PriceMode,
    val priceAmountInCentPerHour: Int?,
    val message: String?,
    val categoryDraft: List<CategoryDraft>?,
    val freeCancellationAvailable: Boolean,
    val downPaymentNecessary: Boolean,
    val downPaymentPriceRule: DownPaymentPriceRule?,
    val downPaymentPriceInCent: Int?,
    val downPaymentPercent: Int?,
    val quoteValidUntil: Instant,
    val availableForRequestedTimeslot: Boolean,
    val isAlternativeSuggestion: Boolean,
    val isSharingAvailability: Boolean,
    val requestedTimeslotStart: Instant?,
    val requestedTimeslotEnd: Instant?,
) {
    /** [categoryDraft] under the name the quote draft sync restores the categories by. */
    val categoryDrafts: List<CategoryDraft>?
        get() = categoryDraft
}
