package unnamed

/**
 * The quote's price kind as the down payment section reads it (DownPaymentState / DownPaymentScreens take it
 * as `PriceType`): a flat price, or a one-time price carrying its down payment in cents and in percent.
 */
sealed interface DownPaymentPriceType {
    /** A flat price: the down payment's euro / percent choice is shown for it. */
    data object PRICE_FLAT : DownPaymentPriceType

    /** A one-time price with its down payment amount in cents and percentage. */
    data class OneTimePrice(val amountInCents: ULong, val percentage: UInt) : DownPaymentPriceType
}
