package unnamed

/**
 * A quote's price model: a cost estimate, a binding offer (both flat prices) or a price per hour. The
 * order is the stored one (QuoteItemizationDraftInsertAdapter writes the names by ordinal).
 */
enum class PriceMode {
    PRICE_COST_ESTIMATE,
    PRICE_BINDING_OFFER,
    PRICE_PER_HOUR,
}

/** [PriceMode] under the name the quote draft restore (QuoteDraftSync) sets the price selection with. */
typealias PriceBasis = PriceMode
