package unnamed

// Accepts a sink and intentionally does nothing with it
object NoOpAction : (KeyValueSink) -> Unit {

    /**
     * The sink is left untouched, so it receives no entries.
     */
    override fun invoke(sink: KeyValueSink) {
    }
}
