package unnamed

/**
 * Equality and hashing depend only on the answer text.
 */
data class ReviewAnswerLocal(val reviewAnswer: String) {
    companion object {
        /** The answer a submit sends: the text of [state]'s answer input (as AnswerViewModel.submitAnswer builds it). */
        fun reviewAnswer(state: AnswerSubmitState): ReviewAnswerLocal = ReviewAnswerLocal(state.answerInput.text.toString())
    }
}
