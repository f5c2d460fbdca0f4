package unnamed

/** Debug-branch log line (SaveChangesLambda's unexpected-state message), written as a warning. */
object LogDispatcher {
    fun log(message: String) = AppLogger.warn(message)
}
