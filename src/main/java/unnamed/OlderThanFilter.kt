/*
 * Accepts files whose last-modified date, in the system time zone, falls outside the range from
 * maxAge days ago through today.
 */
package unnamed

import java.io.File
import java.io.FileFilter
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

class OlderThanFilter(private val maxAge: Duration) : FileFilter {
    override fun accept(file: File?): Boolean {
        if (file == null) return false
        // lastModified is 0 for a missing or unreadable file. That dates it to 1970, so it is
        // accepted.
        val lastModified = file.lastModified()
        val lastChanged = try {
            Instant.ofEpochMilli(lastModified)
        } catch (e: Exception) {
            AppLogger.get().error("failed parsing $lastModified", e)
            null
        } ?: return false
        val zoneId = ZoneId.systemDefault()
        val lastChangedDate = lastChanged.atZone(zoneId).toLocalDate()
        // Only whole days count. A maxAge of 36 hours gives 1 day, so files changed today or
        // yesterday are rejected. A date after today is also outside the range and accepted.
        val start = Instant.now().toLocalDate(zoneId).minusDays(maxAge.toDays())
        val end = Instant.now().toLocalDate(zoneId)
        // accepted when the last change lies outside the last maxAge days
        return lastChangedDate !in start..end
    }
}

/** The calendar date of this instant in [zone]. */
private fun Instant.toLocalDate(zone: ZoneId): LocalDate = atZone(zone).toLocalDate()
