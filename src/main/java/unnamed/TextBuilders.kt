package unnamed

/** The compiler's toString() concatenation ending in one character: builder, value, closing char. */
object TextBuilders {
    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, value: Any?, suffix: Char): String =
        StringBuilderHelper.finish(builder, value, suffix.toString())
}
