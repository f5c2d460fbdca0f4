package unnamed

/** The messenger's logger ([LoggerHolder], which TimberLogger implements) under the name its callers cast to. */
typealias DefaultLogger = LoggerHolder
