package unnamed

/** String helpers of the compiled callers. */
object Strings {
    /** The two-part concatenation the core action handler logs with (first + second, [TextUtil.concat]). */
    fun format(first: String?, second: String?): String = TextUtil.concat(first, second)
}
