package unnamed

/** Logs one message at info level, handing on to Log2 (the info counterpart of [ErrorLog]). */
object InfoLog {
    @JvmStatic
    fun write(message: String) = Log2.logInfo(message)
}
