/*
 * Sets the resetState key to Unit on the given sink.
 */
package unnamed

object ResetStateLambda : (KeyValueSink) -> Unit {
    override fun invoke(sink: KeyValueSink) {
        sink.setValue(ColorSchemeKey.resetState, Unit)
    }
}
