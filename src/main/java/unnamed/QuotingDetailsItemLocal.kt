/*
 * Plain value type holding one item's headline, amount and subtitle strings.
 */
package unnamed

data class QuotingDetailsItemLocal(
    val headline: String,
    val amount: String,
    val subtitle: String
)
