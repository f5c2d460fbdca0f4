package unnamed

/** The runtime's own failures (an empty heap, a provided value of unknown form): an IllegalStateException. */
object RuntimeErrors {
    @JvmStatic
    fun fail(message: String): Nothing = throwIllegalStateException(message)
}
