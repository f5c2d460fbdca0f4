/*
 * Calls two actions with the same argument in order; if the first throws, the second never runs.
 */
package unnamed

class ComposedConsumer<in T>(
    private val firstAction: (T) -> Unit,
    private val secondAction: (T) -> Unit,
) : (T) -> Unit {

    override fun invoke(p1: T) {
        firstAction.invoke(p1)
        secondAction.invoke(p1)
    }
}
