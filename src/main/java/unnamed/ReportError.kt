package unnamed

/** [ErrorReporter.reportError] as a top-level function (the events quote view model imports it so). */
fun reportError(message: String, error: Throwable?) = ErrorReporter.reportError(message, error)
