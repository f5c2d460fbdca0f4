package unnamed

/**
 * The price kinds CertificateCard's dropdown offers, in entry order: the quote's flat price kinds
 * (PriceSelectionHolder keeps the chosen one as a [FlatQuoteType], and the selection callback
 * picks it by the row's index).
 */
typealias PriceOption = FlatQuoteType
