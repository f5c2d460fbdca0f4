/*
 * A (String) -> Unit function that ignores every string it receives.
 */
package unnamed

class NoOpStringConsumer : (String) -> Unit {
    override fun invoke(it: String) {
        // NO OP
    }
}
