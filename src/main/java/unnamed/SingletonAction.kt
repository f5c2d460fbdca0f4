/*
 * Function object that, when invoked with a KeyValueSink, calls resetFlags on it with 0.
 */
package unnamed

class SingletonAction() : (KeyValueSink) -> Unit {
    override fun invoke(
        sink: KeyValueSink,
    ) {
        resetFlags(sink, 0)
    }
}
