package unnamed

/** Log tag checks: a class name cut to the length a log tag may have ([Limit.truncate]). */
object LogHelper {
    fun check(text: String, maxLength: Int, start: Int, message: String): String =
        Limit.truncate(text, maxLength, start, message)

    fun checkedSubstring(text: String, maxLength: Int, start: Int, message: String): String =
        Limit.truncate(text, maxLength, start, message)
}
