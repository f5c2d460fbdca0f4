package unnamed

/** The options a fragment is navigated with, as the transaction lists pair them. */
typealias TransactionNavOptions = NavOptions
