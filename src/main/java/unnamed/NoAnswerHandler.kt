/*
 * Reports "No" through onAnswer on every call and ignores the string it receives.
 */
package unnamed

internal class NoAnswerHandler(
    private val onAnswer: (answer: String) -> Unit,
) : (String) -> Unit {
    override fun invoke(it: String) {
        onAnswer("No")
    }
}
