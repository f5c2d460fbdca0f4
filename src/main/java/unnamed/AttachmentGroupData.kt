/*
 * Holds a headline, an amount string and attachment entries; the hash combines headline, then
 * amount, then items.
 */
package unnamed

data class AttachmentGroupData(
    val headline: String,
    val items: List<AttachmentData>,
    val amount: String) {

    override fun hashCode(): Int =
        (headline.hashCode() * 31 + amount.hashCode()) * 31 + items.hashCode()

    override fun toString(): String =
        "QuotingDetailsItemGroupLocal(headline=$headline, amount=$amount, items=$items)"
}
