/*
 * Adapts an ItemConsumer into a function of KeyValueSink by binding the two through ComposeUtils.
 */
package unnamed

class HandlerLambda(private val handler: ItemConsumer) : (KeyValueSink) -> Unit {

  override fun invoke(selection: KeyValueSink) {
    ComposeUtils.bind(selection, handler)
  }
}
