package unnamed

/** A one-argument callback handed on as a value (ValueStateCallbackProvider wraps its state's function in it). */
class CallbackWrapper(val callback: (Any?) -> Any?) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = callback(value)
}
