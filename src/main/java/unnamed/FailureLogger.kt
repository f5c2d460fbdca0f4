package unnamed

/** Logs a failure as an error under a tag prefix (LogFunctions.logError). */
object FailureLogger {
    @JvmStatic
    fun log(tag: String, message: String, t: Throwable?) = logError(tag, message, t)
}
