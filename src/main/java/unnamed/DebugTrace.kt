package unnamed

/**
 * Traces of a flow in debug builds, handing on to Log2.
 */
object DebugTrace {
    @JvmStatic
    fun log(message: String) = Log2.logDebug(message)
}
