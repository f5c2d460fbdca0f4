/*
 * Three aliases of one cut: every method hands its arguments unchanged to StringChecks.substring,
 * which ignores label.
 */
package unnamed

/** The log tag cut to Android's 23 characters (see [StringChecks]). */
object StringHelpers {
    @JvmStatic
    fun checkedSubstring(s: String, maxLength: Int, start: Int, label: String): String = StringChecks.substring(s, maxLength, start, label)

    /**
     * With start 0 and maxLength 23, a 30-character s keeps its first 23 characters.
     */
    @JvmStatic
    fun truncate(s: String, maxLength: Int, start: Int, label: String): String = StringChecks.substring(s, maxLength, start, label)

    @JvmStatic
    fun substring(s: String, maxLength: Int, start: Int, label: String): String = StringChecks.substring(s, maxLength, start, label)
}
