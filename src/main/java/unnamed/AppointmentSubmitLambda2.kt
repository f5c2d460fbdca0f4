/*
 * Builds the viewing-appointment API client from the base URL in the remote config. It then turns
 * each slot into start and end strings on the slot's own date. Slots that fail to convert are
 * dropped, and if no appointment is left it stops with an error. Otherwise it sends the
 * appointments and remarks under requestKey.
 */
package unnamed

import de.talrato.profis.partner.plugin.mover.MoverPlugin
import java.time.Instant
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

/**
 * Converts the given time slots into appointments and sends them for [requestKey].
 * Slots that cannot be converted are skipped; if none is left, an [IllegalStateException] is logged and thrown.
 */
internal class AppointmentSubmitLambda2(
    private val owner: RemoteEnvironmentLoader,
    private val requestKey: String,
    private val slots: List<InstantHolder>,
    private val remarks: String?,
) {
    /**
     * The API client is created before any slot is converted, so a failure in the factory or
     * config happens before any conversion is logged.
     */
    suspend operator fun invoke() {
        // 1. Resolve the API service
        val appointmentApi = MoverPlugin.Companion.apiService.apiFactory.create(
            ViewingAppointmentApi3::class.java,
            MoverPlugin.Companion.remoteConfigService.config().baseUrl
        )

        // 2. Create the appointments body
        val appointments = slots.mapNotNull {
            // runCatching is inline, so return@mapNotNull skips the slot without logging when
            // format returns null. Only thrown exceptions reach onFailure.
            runCatching {
                // Only the hour and minute of startTime or endTime are kept, set onto the slot's
                // date in the default zone. For example, a start time of 09:30:45 becomes 09:30 on
                // that date after truncation.
                Appointment4(
                    startTime = InstantFormatter.format(
                        it.date.atZone(DateTimeUtils.defaultZoneId())
                            .withHour(it.startTime.atZone(DateTimeUtils.defaultZoneId()).hour)
                            .withMinute(it.startTime.atZone(DateTimeUtils.defaultZoneId()).minute)
                            .truncatedTo(ChronoUnit.MINUTES)
                            .toInstant()
                    ) ?: return@mapNotNull null,
                    endTime = InstantFormatter.format(
                        it.date.atZone(DateTimeUtils.defaultZoneId())
                            .withHour(it.endTime.atZone(DateTimeUtils.defaultZoneId()).hour)
                            .withMinute(it.endTime.atZone(DateTimeUtils.defaultZoneId()).minute)
                            .truncatedTo(ChronoUnit.MINUTES)
                            .toInstant()
                    ) ?: return@mapNotNull null
                )
            }
                .onFailure { exception -> Log2.logWarningWithThrowable("Cannot convert time format", exception) }
                .getOrNull()
        }
        // This happens when slots is empty or when every slot failed to convert.
        if (appointments.isEmpty()) {
            IllegalStateException("Appointments cannot be empty").also { exception ->
                Log2.logWarningWithThrowable("Create Appointment", exception)
                // The exception is logged first and then thrown, so the API call below never runs.
                throw exception
            }
        }

        // remarks is passed through unchanged, including when it is null.
        val appointmentsBody = AppointmentsBody3(appointments, remarks)

        // 3. Make the API call
        appointmentApi.createViewingAppointment(requestKey, appointmentsBody)
    }
}
