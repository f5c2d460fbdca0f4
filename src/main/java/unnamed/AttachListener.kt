/*
 * Function object that hands each received sink, with its stored callback, to ComposeUtils.attach.
 */
package unnamed

internal class AttachListener(val callback: ItemConsumer) : (KeyValueSink) -> Unit {
    override fun invoke(sink: KeyValueSink) {
        ComposeUtils.attach(sink,callback)
    }
}
