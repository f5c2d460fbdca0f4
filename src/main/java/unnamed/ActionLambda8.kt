/*
 * Submits the repository request and wraps any failure other than cancellation in a Result. On
 * failure it shows the service request error text and returns that same failed Result.
 */
package unnamed

import java.util.concurrent.CancellationException

internal class ActionLambda8(
    private val viewModel: ReviewOverviewViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope4): Result<Unit> {
        val result = try {
            viewModel.repository.value.submitRequest()
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        if (result.exceptionOrNull() != null) {
            CorePluginMessages.showText(getStringRes(R.string.service_request_error))
        }
        return result
    }
}
