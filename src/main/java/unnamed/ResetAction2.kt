/*
 * Puts the reset colour scheme key into the sink with Unit as its value.
 */
package unnamed

private object ResetAction2 : (KeyValueSink) -> Unit {
    override fun invoke(sink: KeyValueSink) {
        sink.put(ColorSchemeKey.reset, Unit)
    }
}
