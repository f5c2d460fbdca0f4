package unnamed

/** The last step of a generated toString: appends the final value and the closing text. */
object ToStringHelper {
    @JvmStatic
    fun appendValue(builder: StringBuilder, value: Any?, suffix: String): String =
        builder.append(value).append(suffix).toString()

    /** [appendValue] under the name the Java models call it by. */
    @JvmStatic
    fun finish(builder: StringBuilder, value: Any?, suffix: String): String = appendValue(builder, value, suffix)
}
