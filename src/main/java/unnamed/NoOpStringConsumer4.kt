/*
 * A string callback that does nothing, for places that require a handler.
 */
package unnamed

class NoOpStringConsumer4 : Function1<String, Unit> {

    override fun invoke(it: String) {}

}
