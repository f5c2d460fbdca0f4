/*
 * Function reference that, when invoked, calls refresh on its bound receiver. The receiver must be
 * a RefreshableTarget, or the cast throws ClassCastException.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

class ReceiverRefreshReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override operator fun invoke() {
        (receiver as RefreshableTarget).refresh()
    }
}
