/*
 * Runs the action only when the expected style is not CardStyle.ZeroSpacing.
 */
package unnamed

class UnlessDefaultAction(private val expected: CardStyle, private val action: () -> Unit) : () -> Unit {

    override fun invoke() {
        if (expected != CardStyle.ZeroSpacing) action()
    }
}
