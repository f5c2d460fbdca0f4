/*
 * Wraps applyDefaultAction as a singleton function value that takes a KeyValueSink.
 */
package unnamed

object DefaultActionLambda : (KeyValueSink) -> Unit {
    override fun invoke(arg: KeyValueSink) = applyDefaultAction(arg)
}
