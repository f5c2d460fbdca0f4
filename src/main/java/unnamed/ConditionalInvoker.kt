/*
 * Runs the wrapped action only when the expected style is anything other than ZeroSpacing.
 */
package unnamed

class ConditionalInvoker(
    private val expected: CardStyle,
    private val action: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (expected != ZeroSpacing) {
            action()
        }
    }
}
