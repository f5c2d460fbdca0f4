/*
 * Mutable calendar event data: a required start instant, plus an optional end, summary and
 * description.
 */
package unnamed

import java.time.Instant

data class IcsModel(
    var summary: String?,
    var dtStart: Instant,
    var dtEnd: Instant?,
    var description: String?
)
