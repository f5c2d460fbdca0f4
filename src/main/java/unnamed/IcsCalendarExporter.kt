/*
 * Reads an ICS file on the IO dispatcher into an IcsModel, and builds a calendar insert Intent
 * from such a model. Lines that contain a colon become key-to-value pairs. DTSTART is required and
 * DTEND is optional, and both parse only in the UTC basic form ending in Z. The intent carries the
 * title, the location and begin and end times.
 */
package unnamed

import android.content.Intent
import android.provider.CalendarContract
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IcsCalendarExporter {

    private val formatter = lazy {
        DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss'Z'").withZone(ZoneOffset.UTC)
    }

    suspend fun exportIcs(file: File): IcsModel? = withContext(Dispatchers.IO) {
        // ICS lines are "KEY;PARAMS:VALUE"; parameters are ignored
        val properties = file.readLines()
            .filter { ':' in it }
            .associate { it.substringBefore(':').substringBefore(';') to it.substringAfter(':').trim() }
        // Returns null when DTSTART is missing or does not parse; a value given with a TZID
        // parameter and no trailing Z fails. associate keeps the last line for a repeated key, so
        // in a file with several events the later values win.
        val start = properties["DTSTART"]?.let { parseInstant(it) } ?: return@withContext null
        IcsModel(
            summary = properties["SUMMARY"],
            dtStart = start,
            dtEnd = properties["DTEND"]?.let { parseInstant(it) },
            description = properties["LOCATION"],
        )
    }

    /**
     * Any parse failure, including a value without the trailing Z, becomes null through
     * runCatching instead of throwing.
     */
    internal fun parseInstant(s: String): Instant? = runCatching { Instant.from(formatter.value.parse(s)) }.getOrNull()

    companion object {
        fun createCalendarIntent(icsModel: IcsModel): Intent {
            val intent = Intent(Intent.ACTION_INSERT)

            intent.data = CalendarContract.Events.CONTENT_URI

            intent.putExtra(CalendarContract.Events.TITLE, icsModel.summary)
            // The model's description field holds the LOCATION value, so it fills the event
            // location.
            intent.putExtra(CalendarContract.Events.EVENT_LOCATION, icsModel.description)

            val startUp = icsModel.dtStart.toEpochMilli()
            // When dtEnd is null, the end is set to the start plus two hours, so a start of 0 ms
            // gives an end of 7200000 ms.
            val endUp = icsModel.dtEnd?.toEpochMilli()
                ?: icsModel.dtStart.plus(2L, ChronoUnit.HOURS).toEpochMilli()


            intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startUp)
            intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endUp)

            return intent
        }
    }
}
