/*
 * Decides whether a timestamp or a year is still current compared with the present moment, read
 * through DateTimeUtils's time zone and germanLocale.
 */
package unnamed

import java.util.Calendar

import kotlin.time.Duration.Companion.days

internal class DateCutoffChecker : FlagChecker {

    private val disabled: Boolean = false

    /**
     * One day back in milliseconds, -86,400,000, added to the present time to set the cutoff.
     */
    private val cutoffOffset = (-1.days).inWholeMilliseconds

    /**
     * Passes only for a timestamp later than exactly one day before the present moment.
     */
    override fun test(i: Long): Boolean {
        val timestampMillis = i
        return if (disabled || Calendar.getInstance(DateTimeUtils.defaultTimeZone(), DateTimeUtils.germanLocale)
                .timeInMillis.plus(cutoffOffset) < timestampMillis
        ) {
            true
        } else {
            false
        }
    }

    /**
     * Passes for the current year or any later year; earlier years fail.
     */
    override fun test(i: Int): Boolean {
        val year = i
        return if (disabled || Calendar.getInstance(DateTimeUtils.defaultTimeZone(), DateTimeUtils.germanLocale)
                .get(Calendar.YEAR) <= year
        ) {
            true
        } else {
            false
        }
    }
}
