package unnamed

/** Cuts a name to the length a log tag may have. */
object Limit {
    /** [text] from [start] up to [maxLength] characters; [message] names the checked result. */
    fun truncate(text: String, maxLength: Int, start: Int, message: String): String {
        val result = if (text.length > maxLength) text.substring(start, maxLength) else text
        return checkNotNull(result) { message }
    }
}
