package unnamed

import java.time.Instant

/** An event's timestamp as the date text the history lists show (EventLabel), for AppLinksHistorySearchFilter's query match. */
fun Instant.timestampToDateUtil(): String = formatDateTimeFull()
