package unnamed

/** Whether a quote draft's prices are gross or net; stored by name. */
enum class QuoteGrossNet {
    NET,
    GROSS,
}

/** The draft's gross/net choice under the name its readers use. */
typealias QuoteGrossNetInput = QuoteGrossNet
