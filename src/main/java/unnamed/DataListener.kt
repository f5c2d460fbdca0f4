package unnamed

/**
 * Receiver of data events.
 */
fun interface DataListener {
    /**
     * The event may be null, so implementations must handle a missing event.
     */
    fun onData(event: DataChannel.DataEvent?)
}
