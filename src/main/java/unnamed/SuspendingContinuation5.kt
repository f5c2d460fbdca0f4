/*
 * Continuation used while suspended in Conversation.updateMessage. On resume it stores the result
 * and sets the sign bit of label. It then calls updateMessage again, passing null and itself as
 * the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SuspendingContinuation5(
    @JvmField val conversation: Conversation,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = this.label or Integer.MIN_VALUE
        return conversation.updateMessage(null, this as Continuation<Unit>)
    }
}
