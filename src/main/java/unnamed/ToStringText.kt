package unnamed

/** Ends a data class's toString: the last value and the closing text. */
object ToStringText {
    @JvmStatic fun finish(builder: StringBuilder, value: Any?, suffix: String): String =
        builder.append(value).append(suffix).toString()
}
