/*
 * Holds an open fee count and the next payment month as text.
 */
package unnamed

data class OpenFeesLocal(
    val openFees: Int,
    val nextPaymentMonth: String
)
