package unnamed

import java.text.NumberFormat
import java.util.Locale
import java.util.WeakHashMap

object IntegerFormats {

    // Cached formats, keyed by the format settings and the default locale's tag
    private val formatCache =
        WeakHashMap<String, NumberFormat>()

    /**
     * Format the integer to a locale-specific string using no
     * grouping and between 1 and 40 integer digits.
     */
    @JvmStatic
    fun Int.formatInteger(): String {
        // The default locale is part of the key, so a locale change mid-run builds a new format.
        val key = "1.40.false." + Locale.getDefault().toLanguageTag()
        val forPattern = formatCache[key]

        if (forPattern != null) {
            return forPattern.format(this)
        } else {
            // Grouping is off, so 12345 formats as "12345" and not "12,345"; digits still follow
            // the locale.
            val numberFormat = NumberFormat.getIntegerInstance().apply {
                isGroupingUsed = false
                minimumIntegerDigits = 1
                maximumIntegerDigits = 40
            }
            formatCache[key] = numberFormat
            return numberFormat.format(this)
        }
    }
}
