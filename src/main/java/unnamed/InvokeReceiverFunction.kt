package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.InboxCustomerViewModel as ServiceHolder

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

/** The customer inbox's refresh (its pull-to-refresh action, onRefresh), as the reference to `refresh` calls it (RefreshFunctionRef does the same). */
private fun ServiceHolder.refresh() = onRefresh()
