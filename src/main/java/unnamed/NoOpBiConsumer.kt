/*
 * A two-argument function that ignores both arguments and returns Unit.
 */
package unnamed

class NoOpBiConsumer : Function2<Any, Any, Unit> {

    override fun invoke(p1: Any, p2: Any) {
        // no op
    }
}
