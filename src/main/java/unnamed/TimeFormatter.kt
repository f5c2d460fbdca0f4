package unnamed

import java.util.Locale

/**
 * timestamp is nullable, so every implementation must return a String for null.
 */
interface TimeFormatter {
    fun formatDefault(timestamp: Long?, locale: Locale): String
    fun formatDate(timestamp: Long?, locale: Locale, isShort: Boolean): String
}
