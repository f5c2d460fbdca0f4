/*
 * Continuation for TextFieldState2.process. Each resumption stores the result, ORs the sign bit
 * into suspendFlags, and calls process again, passing itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class RetryContinuation5(val owner: TextFieldState2, impl: ContinuationImpl?) 
    : ContinuationImpl(impl) {

    var state: ContinuationState? = null
    var result: Any? = null
    var suspendFlags: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        suspendFlags = suspendFlags or Integer.MIN_VALUE
        return owner.process(null, this)
    }
}
