package unnamed

/**
 * The side bits of Compose's WindowInsetsSides (allow-left/right in LTR/RTL combined into the
 * logical and absolute sides) and the helper that lists them in its toString.
 */
object InsetsSides {
    const val START: Int = 8 or 1
    const val END: Int = 2 or 4
    const val LEFT: Int = 8 or 2
    const val RIGHT: Int = 4 or 1

    /** Appends [text], after a `+` when something is already written. */
    @JvmStatic
    fun appendSeparated(builder: StringBuilder, text: String) {
        if (builder.isNotEmpty()) builder.append('+')
        builder.append(text)
    }
}
