/*
 * Unsent quote state for one pair: optional text, price, type, price-list flag, and attachments.
 */
package unnamed

internal data class QuoteDraft(
    val pairId: String,
    val textBodyDraft: String?,
    val priceAmountDraft: Int?,
    val quoteTypeId: String?,
    val attachPriceList: Boolean?,
    val attachments: List<QuoteAttachment>
)
