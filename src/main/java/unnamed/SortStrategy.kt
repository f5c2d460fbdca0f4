package unnamed

/**
 * The price kinds the quote form's dropdown offers, in its row order (ActionDispatchFunction maps the picked row's
 * index to one; CertificateCard lists the rows' labels in the kinds' order).
 */
object SortStrategy {
    /** The quote's price kinds, in declaration order: a cost estimate, then a binding offer. */
    val options: List<FlatQuoteType> get() = FlatQuoteType.entries
}
