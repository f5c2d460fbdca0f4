/*
 * Reads a calendar file line by line into an IcsModel, keeping the last SUMMARY, DTSTART, DTEND
 * and LOCATION values seen, since later lines overwrite earlier ones.
 */
package unnamed

import java.io.File

class ICalEventLoader(
    private val file: File,
    private val parser: IcsCalendarExporter
) {

    suspend fun load(): IcsModel? {
        var summary: String? = null
        var dtStart: String? = null
        var dtEnd: String? = null
        var description: String? = null

        file.readLines().forEach { line ->
            when {
                line.startsWith("SUMMARY:") -> summary = line.removePrefix("SUMMARY:")
                line.startsWith("DTSTART:") -> dtStart = line.removePrefix("DTSTART:")
                line.startsWith("DTEND:") -> dtEnd = line.removePrefix("DTEND:")
                // LOCATION fills description, with each backslash-n sequence turned into a space.
                line.startsWith("LOCATION:") -> description = line.removePrefix("LOCATION:").replace("\\n", " ")
            }
        }

        val start = dtStart ?: return null

        // A missing DTSTART, or one the parser rejects, returns null; an unparsable DTEND only
        // leaves dtEnd null.
        return IcsModel(
            summary = summary,
            dtStart = parser.parseInstant(start) ?: return null,
            dtEnd = dtEnd?.let(parser::parseInstant),
            description = description
        )
    }
}
