/*
 * Function object that writes its stored tag to any sink it is invoked with, as a key.
 */
package unnamed

class StringApplier(private val tag: String) : (KeyValueSink) -> Unit {
    override fun invoke(sink: KeyValueSink) {
        sink.putKey(tag)
    }
}
