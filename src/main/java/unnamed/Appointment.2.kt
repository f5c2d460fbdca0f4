package unnamed

import java.time.Duration
import java.time.Instant
import java.time.format.TextStyle
import java.time.temporal.ChronoUnit

data class Appointment(
    var day: Instant = DateTimeUtils.nowInstant().plus(Duration.ofDays(1))
        .atZone(DateTimeUtils.defaultZoneId()).withHour(9).withMinute(0)
        .truncatedTo(ChronoUnit.MINUTES).toInstant(),
    var startTime: Instant = DateTimeUtils.nowInstant().atZone(DateTimeUtils.defaultZoneId()).withHour(9).withMinute(0)
        .truncatedTo(ChronoUnit.MINUTES).toInstant(),
    var endTime: Instant = DateTimeUtils.nowInstant().atZone(DateTimeUtils.defaultZoneId()).withHour(12).withMinute(0)
        .truncatedTo(ChronoUnit.MINUTES).toInstant()
) {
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
