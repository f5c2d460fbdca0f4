package unnamed

import java.util.Locale

/**
 * timestamp is nullable, so every implementation must return a String for null.
 */
interface TimeFormatter {
    fun formatDefault(timestamp: Long?, locale: Locale): String
    fun formatDate(timestamp: Long?, locale: Locale, isShort: Boolean): String
    /** The date of [timestamp], or null for a null timestamp. */
    operator fun invoke(timestamp: Long?, locale: Locale, isShort: Boolean): String?

    companion object {
        /**
         * The file name timestamp of [instant] (yyyy-MM-dd-HHmmss in the device's zone, the pattern of
         * TimeFormatUtils' fileNameFormatter), as the document copy names its files.
         */
        fun formatDateTime(instant: java.time.Instant): String =
            instant.atZone(java.time.ZoneId.systemDefault())
                .format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd-HHmmss"))
    }
}
