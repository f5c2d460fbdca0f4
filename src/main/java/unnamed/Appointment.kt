/*
 * Holds appointment times in two forms: Appointment carries start and end as strings under the
 * JSON keys start_time and end_time, while Appointment3 keeps mutable Instants for editing.
 * Appointment3 defaults to a day of tomorrow at 09:00 and to times of today from 09:00 to 12:00 in
 * the default zone, truncated to whole minutes. Its labels are derived from these values.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.time.Duration
import java.time.Instant
import java.time.format.TextStyle
import java.time.temporal.ChronoUnit

@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.features.appointment.create.datasource.network.outgoing.Appointment")
data class Appointment(
    @SerialName("start_time")
    val startTime: String,
    @SerialName("end_time")
    val endTime: String
)

/** An appointment being edited: its day and its start and end times. */
data class Appointment3(
    var day: Instant = DateTimeUtils.nowInstant().plus(Duration.ofDays(1))
        .atZone(DateTimeUtils.defaultZoneId()).withHour(9).withMinute(0)
        .truncatedTo(ChronoUnit.MINUTES).toInstant(),
    var startTime: Instant = DateTimeUtils.nowInstant().atZone(DateTimeUtils.defaultZoneId()).withHour(9).withMinute(0)
        .truncatedTo(ChronoUnit.MINUTES).toInstant(),
    var endTime: Instant = DateTimeUtils.nowInstant().atZone(DateTimeUtils.defaultZoneId()).withHour(12).withMinute(0)
        .truncatedTo(ChronoUnit.MINUTES).toInstant()
) {
    /**
     * Recomputed on each read: the German short weekday with any dots removed, then ", " and the
     * formatted day.
     */
    val dayLabel: String
        get() = StringUtils.concatenate(
            DateTimeUtils.toLocalDateTime(day, DateTimeUtils.defaultTimeZone()).dayOfWeek.getDisplayName(
                TextStyle.SHORT, DateTimeUtils.germanLocale
            ).replace(".", ""), ", ", DateTimeUtils.formatIsoDateTime(day)
        )
    val timeRange: String
        get() = StringUtils.concatenate(
            DateTimeUtils.formatIsoDate(startTime), " - ", DateTimeUtils.formatIsoDate(
                endTime
            )
        )
}
