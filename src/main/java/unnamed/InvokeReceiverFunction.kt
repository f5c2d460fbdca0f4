package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

internal class InvokeReceiverFunction(
    arity: Int,
    receiver: Any,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {

    /**
     * Throws ClassCastException unless the bound receiver is a ServiceHolder.
     */
    override fun invoke() {
        (receiver as ServiceHolder).refresh()
    }
}
