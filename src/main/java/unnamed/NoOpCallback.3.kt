package unnamed

/**
 * Passed to withSemantics in ContentDefaults2, and it adds no properties.
 */
object NoOpCallback : (KeyValueSink) -> Unit {
    override fun invoke(receiver: KeyValueSink) {
    }
}
