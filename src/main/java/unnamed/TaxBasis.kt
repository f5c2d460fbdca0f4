package unnamed

/** Whether a quote's prices are stated gross or net (the stored enum). */
typealias TaxBasis = GrossNet
