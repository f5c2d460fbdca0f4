package unnamed

/** Whether a quote draft's prices are gross or net; stored by name. */
enum class QuoteGrossNet {
    // In the order QuoteItemizationDraftInsertAdapter stores them by ordinal (0 = GROSS, 1 = NET).
    GROSS,
    NET,
}

/** The draft's gross/net choice under the name its readers use. */
typealias QuoteGrossNetInput = QuoteGrossNet
