package unnamed

/** The tag evaluator's run context under the name ApiErrorHelper's callFunction and DataType.execute give it. */
typealias ExecutionContext = Writer8
