package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The craftsmen appointment reject sheet's submit (SearchStateInitializer / ListSubmitter): sends the filled
 * proposal slots as the booking's new appointments ("Reject Appointment", [AppointmentSubmitLambda], on the IO
 * dispatcher) and emits the outcome on the view model's event channel, which the sheet collects (a failure
 * shows its error; either closes the sheet). Cancellation is passed on, not reported; as LoadPagesCoroutine.kt's
 * loadPages does for its view model.
 */
internal class LoadPagesCoroutine(
    private val viewModel: SearchViewModel2,
    private val results: List<SharedHistory2>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val slots = results.map { slot -> Appointment3(slot.date, slot.startTime, slot.endTime) }
        val outcome = try {
            withContext(Dispatchers.IO) {
                AppointmentSubmitLambda(viewModel.repository, viewModel.query, slots).invoke(this)
            }
            Result.success(Unit)
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        viewModel.eventChannel.emit(outcome)
    }
}
