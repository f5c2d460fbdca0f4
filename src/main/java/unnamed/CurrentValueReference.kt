package unnamed

import kotlin.jvm.internal.PropertyReference0Impl

/**
 * Bound property reference that reads [AnimatableState.currentValue] from its receiver.
 */
class CurrentValueReference(
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : PropertyReference0Impl(receiver, owner, name, signature, flags) {
    /**
     * Throws unless the bound receiver is a non-null AnimatableState. The name and signature play
     * no part in the read.
     */
    override fun get(): Any? {
        return (receiver as AnimatableState<*, *>).currentValue
    }
}
