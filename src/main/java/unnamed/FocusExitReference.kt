/*
 * Bound zero-argument reference whose invoke calls the receiver's c, but only while f_3.G1()
 * returns FocusTransactionState.Inactive.
 */
package unnamed

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

class FocusExitReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Unit> {

    override fun invoke() {
        val receiver = this.receiver as androidx.compose.ui.focus.b
        if (receiver.f_3.G1() == FocusTransactionState.Inactive) {
            receiver.c.invoke()
        }
    }
}
