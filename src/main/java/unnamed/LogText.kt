package unnamed

/** Builds a log message from its parts, once the checked [value] (named by [name]) is known to be non-null. */
object LogText {
    fun compose(value: Any?, name: String, vararg parts: Any?): String {
        checkNotNull(value) { "$name must not be null" }
        return parts.joinToString("")
    }
}
