/*
 * Every object here ends in the same substring: each wrapper hands its four arguments to
 * TagTrimmer.trim unchanged, and trim never reads label.
 */
package unnamed

/** Cuts a log tag to the platform's limit: the characters from [start] up to [maxLength]. */
object TagTrimmer {
    /**
     * The end is the smaller of tag.length and maxLength, so a short tag stays whole: a
     * 10-character tag with start 0 and maxLength 4 gives its first 4 characters, and with
     * maxLength 23 all 10. start must lie between 0 and that end, or substring throws an
     * IndexOutOfBoundsException.
     */
    @JvmStatic
    fun trim(tag: String, maxLength: Int, start: Int, @Suppress("UNUSED_PARAMETER") label: String): String =
        tag.substring(start, minOf(tag.length, maxLength))
}

/** The same cut under the names other callers use. */
object TagShortener {
    @JvmStatic fun shorten(tag: String, maxLength: Int, start: Int, label: String): String = TagTrimmer.trim(tag, maxLength, start, label)
}

object TagUtils {
    @JvmStatic fun truncate(tag: String, maxLength: Int, start: Int, label: String): String = TagTrimmer.trim(tag, maxLength, start, label)
}

object TagLimit {
    @JvmStatic fun check(tag: String, maxLength: Int, start: Int, label: String): String = TagTrimmer.trim(tag, maxLength, start, label)
}

object TagNameTrim {
    @JvmStatic fun trim(tag: String, maxLength: Int, start: Int, label: String): String = TagTrimmer.trim(tag, maxLength, start, label)
}

object TagFormatter {
    @JvmStatic fun shorten(tag: String, maxLength: Int, start: Int, label: String): String = TagTrimmer.trim(tag, maxLength, start, label)
}

object TagHelper {
    @JvmStatic fun shorten(tag: String, maxLength: Int, start: Int, label: String): String = TagTrimmer.trim(tag, maxLength, start, label)
}

object TagLength {
    @JvmStatic fun check(tag: String, maxLength: Int, start: Int, label: String): String = TagTrimmer.trim(tag, maxLength, start, label)
}

object TextTrim {
    @JvmStatic fun substring(tag: String, maxLength: Int, start: Int, label: String): String = TagTrimmer.trim(tag, maxLength, start, label)
}
