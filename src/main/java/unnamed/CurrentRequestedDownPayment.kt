/*
 * Holds a requested down payment as optional cents and percent values.
 */
package unnamed

data class CurrentRequestedDownPayment(
        val downPaymentInCents: Int?,
        val downPaymentInPercent: Int?
)
