package unnamed

/** The message concatenation the compiler writes ([prefix] followed by [value]), as StringHelper.concat. */
object MessageFormat3 {
    @JvmStatic
    fun format(value: Any?, prefix: String): String = StringHelper.concat(value, prefix)

    @JvmStatic
    fun concat(value: Any?, prefix: String): String = StringHelper.concat(value, prefix)
}
