/*
 * Wraps a block as a function that runs only if enabled at construction.
 */
package unnamed

class ConditionalAction(
    private val isEnabled: Boolean,
    private val block: () -> Unit
) : () -> Unit {

    override fun invoke() {
        if (isEnabled) {
            block()
        }
    }
}
