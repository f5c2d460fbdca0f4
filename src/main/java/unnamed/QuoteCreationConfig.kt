package unnamed

/** The quote creation limits of the remote settings (AppSettings): QuoteCreationConfiguration. */
typealias QuoteCreationConfig = QuoteCreationConfiguration
