/*
 * Bound property reference whose `get` reads `value` from its receiver. A receiver that is not a
 * `ValueState` throws `ClassCastException`.
 */
package unnamed

import kotlin.jvm.internal.PropertyReference0Impl

class ReceiverPropertyReference(
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : PropertyReference0Impl(receiver, owner, name, signature, flags) {
    override fun get(): Any? = (boundReceiver as ValueState).value
}
