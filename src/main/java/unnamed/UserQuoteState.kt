package unnamed

/**
 * The partner's choices of a sent quote, kept as his quote form defaults (a row of the craftsmen database's
 * quote_prefilling table, which QuotePrefilling reads back): the flat price's kind (null for a price per hour), gross or
 * net, whether free cancellation is offered, the down payment's kind and the days the quote stays valid.
 */
data class UserQuoteState(
    val userId: String,
    val flatPriceType: PriceBasis?,
    val grossNet: TaxBasis,
    val freeCancellationAvailable: Boolean,
    val downPaymentType: OptionItem?,
    val quickDaySelection: Int?,
)

/** A down payment's kind (euro or percent) as the quote settings keep it. */
typealias OptionItem = DownPaymentType
