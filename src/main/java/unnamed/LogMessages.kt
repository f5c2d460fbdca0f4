package unnamed

/** Log lines as the plugins build them (a compiled string concatenation; [tag] and [label] name where it ran). */
object LogMessages {
    @JvmStatic
    fun build(@Suppress("UNUSED_PARAMETER") tag: String, @Suppress("UNUSED_PARAMETER") label: String, prefix: String, value: Any?): String =
        prefix + value
}
