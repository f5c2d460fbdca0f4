package unnamed

/** The string concatenation that the compiler writes for templates ("a" + b + "c"). */
object StringFormatter4 {
    @JvmStatic
    fun concat(prefix: String, value: Any?, suffix: String): String = prefix + value + suffix

    @JvmStatic
    fun format(prefix: String, value: Any?, suffix: String): String = concat(prefix, value, suffix)
}
