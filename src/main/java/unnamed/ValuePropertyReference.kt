/*
 * Reads a bound property reference by casting its receiver to ValueHolder and returning its value.
 */
package unnamed

import kotlin.jvm.internal.PropertyReference0Impl

class ValuePropertyReference(obj: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference0Impl(obj, owner, name, signature, flags) {
    override fun get(): Any? = (receiver as ValueHolder).value
}
