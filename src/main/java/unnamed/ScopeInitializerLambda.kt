/*
 * Sets the sink's int value to 3 on each call.
 */
package unnamed

object ScopeInitializerLambda : (KeyValueSink) -> Unit {
    override fun invoke(scope: KeyValueSink) {
        scope.setIntValue(3)
    }
}
