/*
 * Bound function reference whose invoke calls refresh() on its receiver, which must be an
 * InboxArchivedViewModel or the cast throws.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

class ReceiverInvokeReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    override fun invoke() {
        (receiver as InboxArchivedViewModel).refresh()
    }
}
