package unnamed

/** The message of a failed Room schema check: the expected table next to the one found. */
object MismatchMessageBuilder {
    @JvmStatic
    fun build(expectedLabel: String, expected: Any?, foundLabel: String, found: Any?): String =
        expectedLabel + expected + foundLabel + found
}
