package unnamed

/** The options of one fragment transaction (animations, pop-up target, single top). */
typealias TransactionOptions = NavOptions
