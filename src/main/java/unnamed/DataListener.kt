package unnamed

/**
 * Receiver of data events.
 */
fun interface DataListener {
    fun onData(event: KeyEventHandler)
}
