package unnamed

/**
 * Warnings for developers, such as a screen opened without a required argument; hands on to Log2.
 */
object DeveloperLogger {
    @JvmStatic
    fun log(message: String) = Log2.logWarning(message)
}
