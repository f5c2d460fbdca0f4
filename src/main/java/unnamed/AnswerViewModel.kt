package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch as launchJob

class AnswerViewModel(
    val repository: ActionRunner6,
) : CloseableHolder() {
    val submitAction = AnswerSubmitState(
        onSubmit = ::submitAnswer
    )
    var answer = ""
    val events = ChannelFactory.create<Result<Unit>>()

    /** The scope the submit runs in: the view model's, cancelled when it is cleared. */
    private val workScope get() = viewModelScope

    /** Sets [answer], the id of the review being answered, in the call form the answer sheet uses. */
    @JvmName("updateAnswer")
    fun setAnswer(reviewId: String) {
        answer = reviewId
    }

    fun submitAnswer() {
        // The answer is read when the job runs, not when submit is called.
        workScope.launchJob {
            repository.submitAnswer(answer)
        }
    }

    /**
     * Sends the text of [submitAction]'s input as the answer to the review [reviewId] and reports the
     * outcome on [events]; a success also marks the submit action completed. Sending shows while it runs.
     */
    private suspend fun ActionRunner6.submitAnswer(reviewId: String) {
        submitAction.isSending.value = true
        val result = runCatching {
            runAction(reviewId, ReviewAnswerLocal(submitAction.answerInput.text.toString()))
        }
        submitAction.isSending.value = false
        if (result.isSuccess) submitAction.state.completed.value = true
        events.emit(result)
    }
}
