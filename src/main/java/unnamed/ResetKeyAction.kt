package unnamed

/**
 * Writes [Unit] under [ColorSchemeKey.signalKey] into the given [KeyValueSink].
 */
object ResetKeyAction : (KeyValueSink) -> Unit {
    /**
     * Writes Unit on every call, so the key is set, never removed.
     */
    override fun invoke(sink: KeyValueSink) {
        sink.setValue(ColorSchemeKey.signalKey, Unit)
    }
}
