/*
 * Mutable property reference bound to a MapScreenState receiver that reads and writes its
 * errorState value; set casts the new value to String?, so other types fail.
 */
package unnamed

import kotlin.jvm.internal.MutablePropertyReference0Impl

class CallbackPropertyReference(
    receiverObject: Any?,
    ownerClass: Class<*>,
    methodName: String,
    metadata: String,
    accessFlags: Int,
) : MutablePropertyReference0Impl(receiverObject, ownerClass, methodName, metadata, accessFlags) {
    override fun get(): Any? = (receiver as MapScreenState).errorState.value

    @Suppress("UNCHECKED_CAST")
    override fun set(value: Any?) {
        (receiver as MapScreenState).errorState.value = value as String?
    }
}
