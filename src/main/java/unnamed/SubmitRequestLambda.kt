/*
 * Submits the view model's answer through its repository while keeping submitAction.loading on for
 * the call, then reports the outcome. A validation error carrying a non-empty first detail is
 * written into the answer state; any other failure is sent as a failure event, and success sends a
 * success result on the same events channel.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import android.text.TextUtils
// The failure wrapper with of(throwable).
import unnamed.FailureResults as Failures

class SubmitRequestLambda(
    private val viewModel: AnswerViewModel,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val result: Result<Unit> = try {
            viewModel.submitAction.loading = true
            viewModel.repository.runAction(viewModel.answer, ReviewAnswerLocal.reviewAnswer(viewModel.submitAction))
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

        val error = result.exceptionOrNull()
        if (error != null) {
            viewModel.submitAction.loading = false
            // Only the first error entry of an ApiValidationException is used; other exceptions
            // give a null detail and fall through to the event.
            val detail = (error as? ApiValidationException)?.response?.errors?.getOrNull(0)?.detail
            if (!TextUtils.isEmpty(detail)) {
                viewModel.submitAction.answerState.setAnswer(detail)
            } else {
                viewModel.events.send(Failures.of(error))
            }
        }

        if (result.isSuccess) {
            viewModel.submitAction.loading = false
            viewModel.events.send(Result.success(Unit))
        }
    }
}
