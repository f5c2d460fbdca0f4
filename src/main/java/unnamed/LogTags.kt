package unnamed

/** A log tag: a class's simple name, cut to the platform's limit (see [TagTrimmer]). */
object LogTags {
    @JvmStatic
    fun of(owner: Any): String = owner.javaClass.simpleName

    /** The cut in the form the plugins call it (tag, its length, limit, label, start). */
    @JvmStatic
    fun truncate(tag: String, @Suppress("UNUSED_PARAMETER") length: Int, maxLength: Int, label: String, start: Int): String =
        TagTrimmer.trim(tag, maxLength, start, label)

    /** The tag cut to [maxLength] characters from [start] (the compiled `substring` guard). */
    @JvmStatic
    fun checkLength(tag: String, maxLength: Int, start: Int, label: String): String =
        TagTrimmer.trim(tag, maxLength, start, label)
}

/** The same cut under the name the events plugin uses. */
object LogTagTrim {
    @JvmStatic
    fun trim(tag: String, length: Int, maxLength: Int, label: String, start: Int): String =
        LogTags.truncate(tag, length, maxLength, label, start)
}

/** The same cut in the form the dialogs call it (tag, limit, start, label). */
object LogTag {
    @JvmStatic
    fun shorten(tag: String, maxLength: Int, start: Int, label: String): String =
        TagTrimmer.trim(tag, maxLength, start, label)
}
