/*
 * Pairs one answer with its question, and data class equality compares both strings.
 */
package unnamed

data class QuestionAnswers(
    val answer: String,
    val question: String,
)
