/*
 * Holds the suspension state of InboxViewModel.loadFiltered. Each resume stores the result in
 * state, flags label, and calls loadFiltered again with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of [InboxViewModel.loadFiltered]; keeps the spilled locals, the result and the resume label.
 */
internal class OwnerContinuation3(
    val source: InboxViewModel,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    var owner: InboxViewModel? = null
    var filter: InboxFilter? = null
    var state: Result<Any?> = Result.success(null)
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        state = result
        // Setting the sign bit leaves the lower bits of label, the resume point, unchanged.
        label = label or Int.MIN_VALUE
        return InboxViewModel.loadFiltered(source, null, this)
    }
}
