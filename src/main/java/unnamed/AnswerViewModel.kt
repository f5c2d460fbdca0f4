package unnamed

class AnswerViewModel(
    val repository: ActionRunner6,
) : CloseableHolder() {
    val submitAction = AnswerSubmitState(
        onSubmit = ::submitAnswer
    )
    var answer = ""
    val events = ChannelFactory.create()

    fun submitAnswer() {
        // The answer is read when the job runs, not when submit is called.
        workScope.launchJob {
            repository.submitAnswer(answer)
        }
    }
}
