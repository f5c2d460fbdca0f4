/*
 * Records one session event per app start and times that work. run stamps a SessionEvent with the
 * tracker's session id and the current instant. It stores the event only while the screen-events
 * flag is set, then adds the elapsed milliseconds to the application's start tracker and logs
 * them.
 */
package unnamed

import kotlinx.serialization.builtins.ListSerializer
import kotlin.time.TimeSource
import de.talrato.profis.partner.core.services.CoreServicesProvider

internal class AppStartTimingJob(
    private val tracker: PartnerApplication
    ) {
    suspend fun run(scope: CoroutineScopeOwner) {
        val mark = TimeSource.Monotonic.markNow()

        val model = tracker.coreServices.sharedPreferencesRepository
        val sessionEvent = SessionEvent(tracker.sessionId, nowInstant())
        val initializers = ApplicationInitQueue.initializers
        // requireNotNull throws if ApplicationHolder2.application is null; the flag is read
        // through that provider, but the event list is read and written through tracker.
        val holder = (requireNotNull(ApplicationHolder2.application) as CoreServicesProvider).coreServices
        if (holder.sharedPreferencesRepository.isShowingScreenEvents) {
            // Keep only the most recent events before appending the new one
            val events = model.latestSessionEvents.takeLast(999) + listOf(sessionEvent)
            val encoder = InstantSerializers.primary
            val json = encoder.encodeToString(ListSerializer(SessionEvent.serializer()), events)
            model.latestSessionEventsJson = (json)
        }
        val dt = mark.elapsedNow()
        // With no instance, nothing is added and the log shows null.
        val dtMillis = PartnerApplication.instance()?.startTracker?.addAndGet(dt.inWholeMilliseconds)
        val tag = tracker.javaClass.simpleName.take(23)
        logInfo(
            tag,
            "[Performance][AppStart][launch] app start tracker execution time: $dt dt=${dtMillis}ms"
        )
    }

    /** [run] in the caller's coroutine scope: the call the start tracking makes. */
    suspend fun trackAppInitTiming() = kotlinx.coroutines.coroutineScope { run(this) }
}
