package unnamed

/** Whether the answer is being sent (SubmitRequestLambda's name for [AnswerSubmitState.isSending]). */
var AnswerSubmitState.loading: Boolean
    get() = isSending.value
    set(value) {
        isSending.value = value
    }

/** The answer's input field state (SubmitRequestLambda's name for [AnswerSubmitState.answerInputState]). */
val AnswerSubmitState.answerState: TextFieldState7
    get() = answerInputState

/** Writes a rejected answer's validation [detail] into the answer field, shown as the field's error. */
fun TextFieldState7.setAnswer(detail: String?) {
    showError(detail.orEmpty())
}
