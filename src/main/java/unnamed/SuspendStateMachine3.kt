/*
 * Continuation for InboxArchivedViewModel.applyUpdate. On resume it stores the result, sets the
 * sign bit of label, and calls applyUpdate again with itself, so the suspended call resumes where
 * it stopped.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SuspendStateMachine3(
    val owner: InboxArchivedViewModel,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var ownerState: InboxArchivedViewModel? = null

    var pendingHost: InboxUpdate? = null

    var lastResult: Any? = null

    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        lastResult = result.value
        label = label.or(Int.MIN_VALUE)
        return InboxArchivedViewModel.applyUpdate(owner, null, this)
    }
}
