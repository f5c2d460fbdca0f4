/*
 * Continuation frame for a suspending runDelegate call on DelegatingOwner; on resumption it stores
 * the result and calls runDelegate again with itself.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class DelegatingContinuation5<R>(
    private val parent: DelegatingOwner,
    completion: Continuation<R>?,
) : ContinuationImpl(completion as Continuation<Any?>?) {
    var callee: DelegatingOwner? = null
    var block: ((DelegatingOwner) -> R)? = null
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sets the sign bit of label, which the coroutine state machine uses to mark a resumed
        // frame.
        this.label = label or Integer.MIN_VALUE
        return parent.runDelegate(null, this as Continuation<Any>)
    }
}
