package unnamed

import java.util.LinkedHashMap
import java.util.Locale

/**
 * A TimeFormatter that formats timestamps with date patterns, sharing one formatter cache.
 *
 * @property defaultPattern DateTime pattern used by [formatDefault].
 * @property pattern DateTime pattern to use if the Boolean input is false.
 * @property alternatePattern DateTime pattern to use if the Boolean input is true.
 */
class LocalizedNameFormatter(
    private val defaultPattern: String,
    private val pattern: String,
    private val alternatePattern: String,
) : TimeFormatter {

    /**
     * One cache per instance, passed to every format call. It is left out of equals and hashCode.
     */
    private val cache = LinkedHashMap<String, Any>()

    /**
     * @param input Input in milliseconds; must not be null.
     * @param locale Locale to format with.
     * @return Date formatted with [defaultPattern].
     */
    override fun formatDefault(input: Long?, locale: Locale): String {
        // A null input throws NullPointerException here.
        return formatDateTime(input!!, defaultPattern, locale, cache)
    }

    /**
     * @param input Input in milliseconds.
     * @param clock Locale to format with.
     * @param useCurrent If true, [alternatePattern] is used instead of [pattern].
     * @return Formatted date or null if input is null.
     */
    override fun invoke(input: Long?, clock: Locale, useCurrent: Boolean): String? {
        // A null input returns null without formatting.
        return input?.let { formatDateTime(it, if (useCurrent) alternatePattern else pattern, clock, cache) }
    }

    /** [invoke]'s date; a null input gives the empty text. */
    override fun formatDate(timestamp: Long?, locale: Locale, isShort: Boolean): String = invoke(timestamp, locale, isShort) ?: ""

    override fun equals(other: Any?): Boolean {
        if (other !is LocalizedNameFormatter) {
            return false
        }
        if (defaultPattern != other.defaultPattern) {
            return false
        }
        if (pattern != other.pattern) {
            return false
        }
        if (alternatePattern != other.alternatePattern) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Same as (d * 31 + p) * 31 + a over the three pattern hashes. This matches equals, which
        // compares only these patterns.
        val result = (defaultPattern.hashCode() * 31 + pattern.hashCode()) * 31
        return alternatePattern.hashCode() + result
    }
}
