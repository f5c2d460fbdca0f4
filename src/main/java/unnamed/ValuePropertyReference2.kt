/*
 * Property reference whose get and set go through the receiver's value, casting the receiver to
 * MutableValue. A receiver of any other type throws ClassCastException.
 */
package unnamed

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class ValuePropertyReference2(
    receiver: Any,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : MutablePropertyReference0Impl(receiver, owner, name, signature, flags) {

    override fun get(): Any? {
        return (receiver as MutableValue<*>).value
    }

    @Suppress("UNCHECKED_CAST")
    override fun set(value: Any?) {
        (receiver as MutableValue<Any?>).value = value
    }
}
