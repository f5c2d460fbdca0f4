package unnamed

/**
 * Logs each network state change and stores it in the owner's online state.
 */
class NetworkStateCollector(private val owner: MessengerViewModel) {

    /**
     * Receives each distinct, debounced state; every call overwrites the previous value.
     */
    suspend fun collect(isOnline: Boolean) {
        (LoggerHolder.instance.get() as LoggerImpl).log("Network connected changed to: $isOnline", null)
        owner.isOnlineState.value = isOnline
    }
}
