package unnamed

/**
 * Holds the state and callback for submitting an answer input.
 */
class AnswerSubmitState(
    val answerInputState: TextFieldState7 = TextFieldState7(
        hint = mutableValueOf(getStringRes(R.string.res_0x7f1300f3))
    ),
    val isSending: MutableValue<Boolean> = mutableValueOf(false),
    val onSubmit: () -> Unit,
) {
    /** [answerInputState] under the name the screen binds its text field to. */
    val answerInput: TextFieldState7 get() = answerInputState
}
