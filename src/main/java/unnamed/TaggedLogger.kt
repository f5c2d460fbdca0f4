package unnamed

/** The plugins' tagged logger under another name. */
typealias TaggedLogger = TimberLogger
