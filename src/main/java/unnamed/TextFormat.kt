package unnamed

/** Builds a message from its parts, each in its string form, in order. */
object TextFormat {
    @JvmStatic fun join(vararg parts: Any?): String = parts.joinToString("")

    @JvmStatic fun concat(vararg parts: Any?): String = parts.joinToString("")
}
