package unnamed

/** The toString() concatenations the compiler writes: a builder, a value, then a closing text. */
object StringBuilderHelper {
    @JvmStatic
    fun appendAndBuild(value: Any?, suffix: String, builder: StringBuilder): String = builder.append(value).append(suffix).toString()

    @JvmStatic
    fun finish(builder: StringBuilder, value: Any?, suffix: String): String = builder.append(value).append(suffix).toString()

    @JvmStatic
    fun appendBracketed(builder: StringBuilder, value: Any?, suffix: String): String = builder.append(value).append(suffix).toString()
}
