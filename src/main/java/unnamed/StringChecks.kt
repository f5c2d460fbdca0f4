package unnamed

/** Null-safe checks on strings (the inlined kotlin.text ones), and the log tag cut to Android's 23 characters. */
object StringChecks {
    @JvmStatic
    fun hasText(s: CharSequence?): Boolean = !s.isNullOrEmpty()

    @JvmStatic
    fun hasContent(s: CharSequence?): Boolean = !s.isNullOrEmpty()

    @JvmStatic
    fun isPresent(s: CharSequence?): Boolean = !s.isNullOrEmpty()

    @JvmStatic
    fun isUsable(s: CharSequence?): Boolean = !s.isNullOrEmpty()

    @JvmStatic
    fun isEmpty(s: CharSequence?): Boolean = s.isNullOrEmpty()

    /** At most [maxLength] characters of [s] from [start] (all of it when it is short enough). */
    @JvmStatic
    fun substring(s: String, maxLength: Int, start: Int, label: String): String =
        if (s.length - start <= maxLength) s.substring(start) else s.substring(start, start + maxLength)

    @JvmStatic
    fun checkedSubstring(s: String, maxLength: Int, start: Int, label: String): String = substring(s, maxLength, start, label)

    @JvmStatic
    fun substringChecked(s: String, maxLength: Int, start: Int, label: String): String = substring(s, maxLength, start, label)
}

fun substringChecked(s: String, maxLength: Int, start: Int, label: String): String = StringChecks.substring(s, maxLength, start, label)
