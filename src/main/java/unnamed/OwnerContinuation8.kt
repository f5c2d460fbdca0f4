/*
 * Serves as the continuation for the suspend InboxViewModel2.reloadInbox. It holds the state that
 * survives suspension (owner, request, result, label). On resume it stores the result and calls
 * reloadInbox again, passing itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class OwnerContinuation8(owner: InboxViewModel2, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    @JvmField
    var owner: InboxViewModel2? = null
    @JvmField
    var request: InboxUpdate? = null
    @JvmField
    var result: Any? = null
    @JvmField
    var label: Int = 0
    @JvmField
    val viewModel: InboxViewModel2 = owner

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Sign bit marks the continuation as resumed
        this.label = this.label or Int.MIN_VALUE
        // Passing this continuation lets reloadInbox read the stored label and result and continue
        // from where it suspended.
        return InboxViewModel2.reloadInbox(viewModel, null, this)
    }
}
