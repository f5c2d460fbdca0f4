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
    /**
     * The answer's text as the screen's text field edits it (SettingsScreen's ScrollableTextField), an empty
     * Compose text field state to begin with.
     */
    val answerInput: androidx.compose.foundation.text.input.TextFieldState =
        androidx.compose.foundation.text.input.TextFieldState()

    /** The submit's progress: [SubmitProgress.completed] turns true once an answer was sent. */
    val state = SubmitProgress()

    class SubmitProgress {
        val completed: MutableValue<Boolean> = mutableValueOf(false)
    }
}
