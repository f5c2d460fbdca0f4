package unnamed

/**
 * A quote's price rule as the edit form holds it (QuoteEditState): a flat price, whose amount in cents is
 * null while none is set, or a price per hour or per unit (as PriceUnit's FLAT, PER_HOUR, PER_UNIT).
 */
sealed class QuotePriceRule {
    data class Flat(val priceInCents: Int?) : QuotePriceRule()

    data object PerHour : QuotePriceRule()

    data object PerUnit : QuotePriceRule()
}
