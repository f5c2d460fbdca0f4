package unnamed

/** The log tag cut to Android's 23 characters (see [StringChecks]). */
object StringSubstrings {
    @JvmStatic
    fun checkSubstring(s: String, maxLength: Int, start: Int, label: String): String = StringChecks.substring(s, maxLength, start, label)
}
