/*
 * Immutable holder for seven answer strings, one for each question field, with no defaults.
 */
package unnamed

data class FAQsLocal(
    val priceAnswer: String,
    val newCustomerAnswer: String,
    val awardAnswer: String,
    val careerDecisionAnswer: String,
    val customerTypeAnswer: String,
    val bestProjectAnswer: String,
    val customerTipAnswer: String
)
