package unnamed

@Deprecated(message = "Use PlatformTextInputModifierNode instead.")
internal class InputSessionForwarder(
    internal val sessionRef: TextInputSessionHolder,
    internal val delegate: TextInputBackend
) {

    fun updateState(oldValue: TransferStr?, newValue: TransferStr) {
        // Only the session currently held forwards updates; stale forwarders are ignored.
        if (sessionRef.currentSession.get() == this) {
            delegate.updateState(oldValue, newValue)
        }
    }
}
