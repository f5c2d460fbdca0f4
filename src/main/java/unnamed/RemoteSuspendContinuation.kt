/*
 * Keeps the state of a suspended SuspendingStore call between its steps. On resume it stores the
 * incoming result, sets the highest bit of label while keeping the lower bits, and passes itself
 * back to the store's handleResume.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

private class RemoteSuspendContinuation(
    store: SuspendingStore<Any>,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var savedStore: SuspendingStore<*>? = null
    var savedInt = 0
    var label = 0
    var result: Any? = null
    private val store: SuspendingStore<Any> = store
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return store.handleResume(coroutine = this)
    }
}
