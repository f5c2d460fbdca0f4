/*
 * String callback that discards every value it receives and returns Unit.
 */
package unnamed

class NoOpStringConsumer2 : (String) -> Unit {
    override fun invoke(it: String) = Unit
}
