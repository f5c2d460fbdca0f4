package unnamed

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay

/**
 * The input format of a date field, derived from a locale's short date pattern.
 */
object DateFormatFactory {
    /**
     * Keeps the day, month and year fields and their delimiter, widened to two-digit day and month
     * and a four-digit year: "d.M.yy" gives "dd.MM.yyyy" with delimiter '.'.
     */
    @JvmStatic
    fun create(localeFormat: String): DateInputFormat {
        val patternWithDelimiters = localeFormat.replace(Regex("[^dMy/\\-.]"), "")
            .replace(Regex("d{1,2}"), "dd")
            .replace(Regex("M{1,2}"), "MM")
            .replace(Regex("y{1,4}"), "yyyy")
            .replace("My", "M/y")
            .removeSuffix(".")
        val delimiter = Regex("[/\\-.]").find(patternWithDelimiters)!!.value[0]
        return DateInputFormat(delimiter, patternWithDelimiters)
    }

    /** Runs [block] now and then every [period] [unit] until the calling coroutine is cancelled. */
    suspend fun repeatEvery(period: Long, unit: TimeUnit, block: suspend () -> Unit) {
        while (true) {
            block()
            delay(unit.toMillis(period))
        }
    }
}
