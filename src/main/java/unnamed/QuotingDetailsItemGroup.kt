package unnamed

/** One group of the quoting details: its headline and total, then its items. */
data class QuotingDetailsItemGroup(
    val headline: String,
    val amount: String,
    val items: List<QuotingDetailsItem>,
)

/** One line of the quoting details. */
typealias QuotingDetailsItem = QuotingDetailsItemLocal
