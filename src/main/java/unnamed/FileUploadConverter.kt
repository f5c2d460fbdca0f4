package unnamed

import android.content.Intent
import java.io.File

/**
 * The mover messenger's calendar entry: [read] parses a downloaded .ics file (null when it has no
 * parsable start), [convert] turns the event into the calendar app's insert intent. Both hand on
 * to [IcsCalendarExporter].
 */
class FileUploadConverter {
    private val exporter = IcsCalendarExporter()

    suspend fun read(file: File): IcsModel? = exporter.exportIcs(file)

    fun convert(event: IcsModel): Intent = IcsCalendarExporter.createCalendarIntent(event)
}
