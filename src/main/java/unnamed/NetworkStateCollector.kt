package unnamed

/**
 * Logs each network state change and stores it in the owner's online state.
 */
class NetworkStateCollector(private val owner: MessengerViewModel2) : suspend (Boolean) -> Unit {

    /** The collector handed to Flow.collectWith: each value goes to [collect]. */
    override suspend fun invoke(isOnline: Boolean) = collect(isOnline)

    /**
     * Receives each distinct, debounced state; every call overwrites the previous value.
     */
    suspend fun collect(isOnline: Boolean) {
        (LoggerHolder.instance.get() as LoggerImpl).log("Network connected changed to: $isOnline", null)
        owner.isOnlineState.value = isOnline
    }
}
