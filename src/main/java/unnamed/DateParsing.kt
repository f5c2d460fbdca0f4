package unnamed

import io.sentry.DateUtils
import java.util.Date

/** Sentry's DateUtils under the name the timestamp parser calls it by. */
object DateParsing {
    /** An ISO 8601 timestamp; throws IllegalArgumentException when it can't be parsed. */
    @JvmStatic
    fun parseIsoDate(timestamp: String): Date = DateUtils.getDateTime(timestamp)

    @JvmStatic
    fun fromMillis(millis: Long): Date = DateUtils.getDateTime(millis)
}
