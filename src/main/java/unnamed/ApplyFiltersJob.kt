/*
 * Submits the view model's query with the given filters through the repository while the list's
 * sending flag is raised, then reports the outcome. On success, a success result goes out on the
 * view model's appointment channel. A failure whose validation response carries an error title is
 * shown on the list state. Any other failure is sent on the channel. Cancellation is rethrown
 * rather than reported.
 */
package unnamed

import java.util.concurrent.CancellationException
// Here the appointments are the sheet's slots and the API error the 422 validation error, as the twin loadPages reads them.
import unnamed.Appointment3 as Appointment
import unnamed.ApiValidationException as ApiException

class ApplyFiltersJob(
    private val viewModel: AppointmentViewModel2,
    private val filters: List<Appointment>
) {
    suspend fun run() {
        val state = viewModel.appointmentList
        state.isSending.value = true

        val result = try {
            val query = viewModel.query
            validateQuery(query)
            viewModel.repository.createAppointments(query, filters)
            Result.success(Unit)
        }
        catch (e: CancellationException) {
            throw e
        }
        catch (e: Throwable) {
            Result.failure(e)
        }

        if (result.isSuccess) {
            viewModel.appointmentChannel.send(Result.success(Unit))
        }

        val error = result.exceptionOrNull()
        if (error != null) {
            // Only the first error's title is used. A non-validation error, a missing response, an
            // empty error list or a null title all fall through to the channel.
            val errorTitle = (error as? ApiException)
                ?.response?.errors?.firstOrNull()?.title
            if (errorTitle != null) {
                state.showError(errorTitle)
            }
            else {
                viewModel.appointmentChannel.send(Failures.failureResult(error))
            }
        }

        state.isSending.value = false
    }
}
