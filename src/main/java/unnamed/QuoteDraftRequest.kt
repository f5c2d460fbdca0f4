package unnamed

import java.time.Instant

/**
 * An itemized quote as the partner set it on the quote screen, as QuoteItemizationPoster sends it: how it is priced
 * ([offerType], gross or net [priceBasis], its [price] in cents), its item groups, the availability, the cancellation,
 * the down payment (its amount in cents or its percentage, which [downPaymentReason] tells), the message, the day it
 * expires and whether the partner is a small business ([isConfirmed]).
 */
data class QuoteDraftRequest(
    val offerType: OfferType2,
    val priceBasis: GrossNet,
    val price: Int,
    val itemGroups: List<ItemGroup>,
    val isFlexible: Boolean,
    val startDate: Instant?,
    val endDate: Instant?,
    val isCancellable: Boolean,
    val requiresDownPayment: Boolean,
    val downPaymentAmount: Int?,
    val downPaymentPercent: Int?,
    val downPaymentReason: CancellationReason?,
    val messageText: String?,
    val attachmentIds: List<String>?,
    val expiresAt: Instant,
    val isConfirmed: Boolean,
) {
    /** An item group: its total in cents ([count]; 0 leaves it out), its title and its items. */
    data class ItemGroup(val count: Int, val label: String, val items: List<Item>)

    /** An item: its price per unit in cents, its units (0: a flat item), its title and its unit. */
    data class Item(val unitPrice: Int, val quantity: Int, val description: String, val unit: QuoteItemUnit)
}

/** Which of a required down payment's values counts: its percentage, or its amount in cents. */
enum class CancellationReason { TemporarilyUnavailable, NoAvailableCapacity }

/** A quote item's unit as the quote sends it (unit_type). */
val QuoteItemUnit.key: String get() = code

/** The quote to send ([request]); [createQuote] posts it for the pair and gives the page to open next ("" for none). */
class QuoteInput(val request: QuoteDraftRequest) {
    suspend fun createQuote(repository: QuoteItemizationRepository): String =
        QuoteItemizationPoster(request, repository).post().orEmpty()
}
