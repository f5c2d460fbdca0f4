package unnamed

import androidx.compose.runtime.MutableState
import java.time.Instant

/*
 * The values the craftsmen quote form (QuoteFormState) derives from its inputs, in the plainest form its
 * derived states build them. Where a first-commit name stands for another class, the form's own one
 * has its own name here and QuoteFormState imports it `as` the old name.
 */

/** The flat price's kind the form offers (cost estimate or binding offer). */
typealias PriceSelection = FlatQuoteType

/** The total cost text field (cents as text; not a number while empty). */
typealias CostInputState = MutableState<String>

/** Whether the quote's prices are gross or net. */
typealias GrossOrNet = ConnectionType

/** The item groups' list as QuoteFormState reads it ([ListStateHolder.value]). */
internal val <T> ListStateHolder<T>.value: List<T> get() = this

/** The required down payment as a percentage of the total and in cents (QuoteFormState's DownPaymentState). */
data class QuoteDownPayment(val percent: Int, val inCents: Int)

/** The discount: its kind, its amount (percent or cents) and whether it is given in percent (QuoteFormState's DiscountState). */
data class QuoteDiscount(val type: Boolean, val value: Int, val unit: Boolean)

/** Whether the availability is shared and its start and end (QuoteFormState's StartEndAvailability). */
data class QuoteAvailability(val isSharingAvailability: Boolean, val startDate: Instant?, val endDate: Instant?)

/** The terms of the quote's offer. */
data class RentalTerms(
    val pricePerHourInCents: Int,
    val itemGroups: List<ItemCategory>,
    val grossNet: GrossOrNet,
    val freeCancellationAvailable: Boolean,
    val downPayment: QuoteDownPayment?,
    val discount: QuoteDiscount?,
)

/** The per-hour price with the small business flag and the availability. */
data class PricePerHour(
    val pricePerHourInCents: Int,
    val isSmallBusiness: Boolean,
    val availability: QuoteAvailability,
)

/** The summary of the quote derived from the form inputs (QuoteFormState.summary). */
data class QuoteSummaryData(
    val priceSelection: PriceSelection,
    val priceRule: PriceRule,
    val total: Int?,
    val isSmallBusiness: Boolean,
    val pricePerHour: PricePerHour,
    val rentalTerms: RentalTerms,
    val distanceInMeter: Int?,
    val validUntil: Instant?,
)
