package unnamed

/** Argument checks' failure (GroupHashMap's negative capacity): throws IllegalArgumentException with the message. */
object ErrorHelper {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}
