/*
 * Adapts an ItemConsumer into a function that passes each KeyValueSink to
 * ComposeUtils.bindCallback.
 */
package unnamed

class ItemCallbackLambda(val callback: ItemConsumer) : Function1<KeyValueSink, Unit> {
    override fun invoke(p1: KeyValueSink) {
        ComposeUtils.bindCallback(p1, callback)
    }
}
