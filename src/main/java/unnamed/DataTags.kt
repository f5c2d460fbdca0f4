package unnamed

/**
 * Log tag for data-related messages.
 */
val DataTag: String = tagWithPrefix("Data")
