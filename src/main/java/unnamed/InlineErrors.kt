package unnamed

/** Compose's out-of-line error helpers (InlineClassHelper's throwIllegalStateException), as the node code calls them. */
object InlineErrors {
    @JvmStatic
    fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun throwIllegalStateException(message: String): Nothing = throw IllegalStateException(message)
}
