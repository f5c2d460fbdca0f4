/*
 * Forwards each invocation to the owner's callback, read at call time; a null callback is skipped
 * and a null offset throws.
 */
package unnamed

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class CallbackInvokeLambda(private val owner: CallbackOwner) : Lambda<Unit>(1),
    Function1<PointerOffset?, Unit> {
    override fun invoke(offset: PointerOffset?) {
        val packed = offset!!.packedValue
        val cb = owner.callback
        if (cb != null) {
            cb()
        }
    }
}
