package unnamed

/** Static error logging for the Java DAO code: hands on to the app's logger ([AppLogger]). */
object Logs {
    @JvmStatic
    fun error(message: String, throwable: Throwable?) = AppLogger.error(message, throwable)
}
