/*
 * Runs a remote load for the owner's selected id, items and query while the appointment list shows
 * loading, then sends the owner's event channel either success or a failure built from the error.
 */
package unnamed

import kotlin.coroutines.cancellation.CancellationException

class LoadRequestLambda(
    private val owner: AppointmentViewModel,
    private val items: List<InstantHolder>,
    private val query: String?
) {
    suspend fun invoke(scope: CoroutineScopeOwner) {
        owner.appointmentList.isLoading.value = true
        val error = try {
            // A null selectedId throws here and is reported as a failure like any load error.
            RemoteEnvironmentLoader().runWithDispatcher(
                owner.selectedId ?: throw IllegalArgumentException("Required value was null."),
                items,
                query
            )
            null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            e
        }
        if (error == null) {
            owner.eventChannel.send(Result.success(Unit))
        } else {
            owner.eventChannel.send(FailureResults.fromThrowable(error))
        }
        owner.appointmentList.isLoading.value = false
    }
}
