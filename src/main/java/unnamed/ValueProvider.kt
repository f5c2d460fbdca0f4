/*
 * On each call, wraps the state's current value, cast to a one-argument function, in a
 * CallbackWrapper.
 */
package unnamed

class ValueStateCallbackProvider(val lazyValue: ValueState) :
    () -> Any {
    override fun invoke(): Any {
        val state = lazyValue
        @Suppress("UNCHECKED_CAST")
        return CallbackWrapper(state.value as (Any?) -> Any?)
    }
}
