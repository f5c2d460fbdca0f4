package unnamed

/** Throws out of line at the call sites. */
object ThrowHelper {
    @JvmStatic fun throwIllegalState(message: String): Nothing = throwIllegalStateException(message)
}
