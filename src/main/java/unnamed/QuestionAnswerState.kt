/*
 * Holds one question and its answer text as an immutable pair.
 */
package unnamed

data class QuestionAnswerState(
    val question: String,
    val answer: String
)
