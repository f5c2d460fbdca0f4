/*
 * Posts a conversation's viewing appointments through a REST API built from the craftsmen plugin's
 * settings. The instance method forwards to the companion method. That method builds the API,
 * converts each appointment into a start and end timestamp, drops any conversion that fails, and
 * refuses to post when none remain.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import java.time.temporal.ChronoUnit
import okhttp3.Interceptor

class AppointmentCreator {
    /** The instance form (the craftsmen graph provides an instance): the same call as the static one below. */
    suspend fun createAppointments(objectId: String, appointments: List<Appointment3>) =
        Companion.createAppointments(objectId, appointments)

    companion object {
    // Failures while building the API or in the POST reach the caller. Only per-appointment
    // conversion failures are swallowed.
    suspend fun createAppointments(
        objectId: String,
        appointments: List<Appointment3>
    ) {
        val cp = CraftsmenPlugin.accessor
        val baseUrl = cp.serviceProvider.apiBaseUrlProvider.baseUrl
        // This list stays empty, so no network interceptors are registered. Only the two
        // application interceptors are set.
        val interceptors = emptyList<Interceptor>()
        val restService = cp.getPluginSettings().restService
        val api: ViewingAppointmentsApi = restService.getOrCreate(
            ViewingAppointmentsApi::class.java,
            RetrofitConfiguration(
                baseUrl = baseUrl,
                interceptors = listOf<Interceptor>(
                    UnprocessableEntityInterceptor(),
                    BusinessErrorInterceptor()
                ),
                networkInterceptors = buildList { addAll(interceptors) }
            )
        )

        val viewingAppointments: List<Appointment> = appointments.mapNotNull { appointment ->
            runCatching {
                // The date comes from day, and only the hour and minute come from startTime, both
                // in the default zone. For example, a startTime of 14:05:59 becomes 14:05:00 on
                // the appointment's day.
                val startTime = appointment.day.atZone(DateTimeUtils.defaultZoneId())
                    .withHour(appointment.startTime.atZone(DateTimeUtils.defaultZoneId()).hour)
                    .withMinute(appointment.startTime.atZone(DateTimeUtils.defaultZoneId()).minute)
                    .truncatedTo(ChronoUnit.MINUTES)
                    .toInstant()
                    .toIso8601String()
                    ?: return@runCatching null

                val endTime = appointment.day.atZone(DateTimeUtils.defaultZoneId())
                    .withHour(appointment.endTime.atZone(DateTimeUtils.defaultZoneId()).hour)
                    .withMinute(appointment.endTime.atZone(DateTimeUtils.defaultZoneId()).minute)
                    .truncatedTo(ChronoUnit.MINUTES)
                    .toInstant()
                    .toIso8601String()
                    ?: return@runCatching null
                Appointment(startTime, endTime)
            }
                .onFailure { throwable ->
                    if (CraftsmenBuildConfig.DEBUG) {
                        Log2.logWarningWithThrowable(
                            "[craftsmen]Cannot convert time format",
                            throwable
                        )
                    }
                }
                .getOrNull()
        }

        // This is also reached when the input was non-empty but every conversion failed. The
        // exception is logged only in debug builds but is thrown in all builds.
        if (viewingAppointments.isEmpty()) {
            val exception = IllegalStateException("Appointments cannot be empty")
            if (CraftsmenBuildConfig.DEBUG) {
                Log2.logWarningWithThrowable(
                    "[craftsmen]Create Appointment",
                    exception
                )
            }
            throw exception
        }

        api.postViewingAppointments(
            conversationId = objectId,
            body = AppointmentsBody(
                viewingAppointments
            )
        )
    }
    }
}
