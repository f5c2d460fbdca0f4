package unnamed

/**
 * A user's stored quote form defaults (a row of the craftsmen database's quote_prefilling table, keyed by
 * user_id). Every default is optional; the quote draft sync applies only those present.
 */
data class QuotePrefilling(
    /** user_id */
    val userId: String,
    /** flat_price_type, stored by name. */
    val priceBasis: PriceBasis?,
    /** quote_gross_net_rule, stored by name. */
    val grossNet: GrossNetDraft?,
    /** free_cancellation_available. */
    val isSmallBusiness: Boolean?,
    /** down_payment_type, stored by name. */
    val downPaymentType: DownPaymentType?,
    /** quick_day_selection: the days a quote stays valid. */
    val downPaymentAmount: Int?,
) {
    /** Whether the stored prices are gross or net. */
    enum class GrossNetDraft {
        GROSS,
        NET,
    }
}
