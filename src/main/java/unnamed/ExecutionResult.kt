package unnamed

/** What a [Dispatcher2] did with a value (SendFallbackChannel's execute returns the outcome). */
typealias ExecutionResult = InvalidationOutcome
