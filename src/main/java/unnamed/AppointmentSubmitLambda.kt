/*
 * Submits a booking's chosen appointment slots to the appointments API, run as a suspend lambda in
 * a coroutine scope. It builds the service from the plugin's configured base URL, the plugin and
 * response interceptors, and the default converter factories. It then turns each slot into
 * ISO-8601 start and end strings by putting the hour and minute of the slot's start or end time
 * onto its day, all in the default zone. Slots that fail to convert are dropped. If none remain,
 * it throws instead of sending an empty request.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin

import kotlinx.coroutines.CoroutineScope

import okhttp3.Interceptor
import java.time.temporal.ChronoUnit
// The ISO-8601 form of an instant (null when it cannot be formatted) is DateUtils.kt's.
import unnamed.toIso8601String as toISO8601StringOrNull

class AppointmentSubmitLambda
    (
    private val repository: BackgroundTaskRunner2,
    private val bookingId: String,
    private val slots: List<Appointment3>
) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val baseUrl = CraftsmenPlugin.config().environment.baseUrl()
        val additional = emptyList<Any>()
        val serviceFactory = CraftsmenPlugin.services().serviceFactory
        val interceptors = listOf<Interceptor>(PluginInterceptor(0), ResponseInterceptor(0))
        val factories = buildList {
            ConverterFactories.addDefaults(this, additional)
        }
        val config = ServiceConfig(baseUrl, null, interceptors, null, factories, 246)
        val service = serviceFactory.create(AppointmentApi::class.java, config)

        // Every field is read in DateTimeUtils' default zone. For example, a day at 00:00 with a
        // start time reading 09:30 gives 09:30 on that day, and the truncation clears any seconds
        // the day carried. A null formatted instant or any throwable skips only that slot.
        val appointments = slots
            .mapNotNull { slot ->
                try {
                    val startISO = slot.day
                        .atZone(DateTimeUtils.defaultZoneId())
                        .withHour(slot.startTime.atZone(DateTimeUtils.defaultZoneId()).hour)
                        .withMinute(slot.startTime.atZone(DateTimeUtils.defaultZoneId()).minute)
                        .truncatedTo(ChronoUnit.MINUTES)
                        .toInstant().toISO8601StringOrNull() ?: return@mapNotNull null

                    val endISO = slot.day
                        .atZone(DateTimeUtils.defaultZoneId())
                        .withHour(slot.endTime.atZone(DateTimeUtils.defaultZoneId()).hour)
                        .withMinute(slot.endTime.atZone(DateTimeUtils.defaultZoneId()).minute)
                        .truncatedTo(ChronoUnit.MINUTES)
                        .toInstant().toISO8601StringOrNull() ?: return@mapNotNull null

                    Appointment2(
                        startTime = startISO,
                        endTime = endISO
                    )
                } catch (ex: Throwable) {
                    if (BuildFlags.DEBUG) {
                        Log2.warnIfDebug("[craftsmen]Cannot convert time format", ex)
                    }
                    null
                }
            }

        // This is reached when slots was empty or every slot failed to convert. The exception is
        // thrown in every build and is logged only in debug builds.
        if (appointments.isEmpty()) {
            val errorToLog =
                IllegalStateException("Appointments cannot be empty")
            if (BuildFlags.DEBUG) {
                Log2.warnIfDebug("[craftsmen]Reject Appointment", errorToLog)
            }
            throw errorToLog
        }

        // The request goes out only with at least one appointment, addressed by bookingId.
        service.submitAppointments(
            bookingId,
            AppointmentsBody2(
                appointments = appointments
            )
        )
    }
}
