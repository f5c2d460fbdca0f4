/*
 * Date limits for a calendar. Timestamps less than one day old pass, and years from the current
 * year onward pass. Both checks use the German locale and the default time zone.
 */
package unnamed

import java.util.Calendar
import kotlin.time.Duration.Companion.days

class DateCheck: CalendarStrings {
    val disabled = false
    /**
     * Minus one day, that is -86,400,000 ms.
     */
    val windowMillis = -1.days.inWholeMilliseconds
    override fun hasKey(i: Long): Boolean {
        val dateUtils = DateUtils
        // With now = 1,000,000,000 and i = 900,000,000, the sum is 913,600,000, which is at least
        // i, so the result is false.
        if (!disabled && Calendar.getInstance(
                AppLocale.defaultTimeZone(),
                AppLocale.germanLocale
            ).timeInMillis + windowMillis >= i
        ) return false
        return true
    }

    override fun hasMask(i: Int): Boolean {
        val dateUtils = DateUtils
        // The current year itself counts as allowed, because the comparison is <=.
        return disabled || Calendar.getInstance(
            AppLocale.defaultTimeZone(),
            AppLocale.germanLocale
        ).get(Calendar.YEAR) <= i
    }
}
