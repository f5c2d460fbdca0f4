package unnamed

/** [TagTrimmer]'s cut of a log tag under the name EnvironmentConfigProvider uses. */
object LogTagUtils {
    @JvmStatic
    fun trimToMaxLength(tag: String, maxLength: Int, start: Int, label: String): String =
        TagTrimmer.trim(tag, maxLength, start, label)
}
