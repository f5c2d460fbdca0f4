package unnamed

/** Receives the value a ResultCallbackForwarder is invoked with, before its optional callback. */
interface ValueReceiver {
    fun receive(value: Any?)
}
