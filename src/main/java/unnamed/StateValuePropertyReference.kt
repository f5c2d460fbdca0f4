/*
 * A mutable property reference to MapScreenState.uiState on the bound receiver. Both get and set
 * cast the receiver, and set also casts the value to MapUiState.
 */
package unnamed

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class StateValuePropertyReference(
    receiver: Any?,
    owner: Class<*>?,
    name: String,
    signature: String,
    flags: Int
) :
    MutablePropertyReference0Impl(receiver, owner, name, signature, flags) {

    override fun get(): Any? {
        return (receiver as MapScreenState).uiState
    }

    override fun set(value: Any?) {
        (receiver as MapScreenState).uiState = value as MapUiState
    }
}
