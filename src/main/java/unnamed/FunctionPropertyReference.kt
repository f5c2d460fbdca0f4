/*
 * Mutable property reference whose get and set read and write filterState.value on a
 * MapScreenState receiver, cast to a one-argument function; any other receiver type throws
 * ClassCastException.
 */
package unnamed

import kotlin.jvm.internal.MutablePropertyReference0Impl

class FunctionPropertyReference(
    receiver: Any?,
    ownerClass: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : MutablePropertyReference0Impl(receiver, ownerClass, name, signature, flags) {
    override fun get(): Any? {
        return ((this.receiver as MapScreenState).filterState.value as Function1<*, *>)
    }

    override fun set(value: Any?) {
        (this.receiver as MapScreenState).filterState.value =
            (value as Function1<*, *>)
    }
}
