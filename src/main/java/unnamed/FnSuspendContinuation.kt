/*
 * Holds the resume state for MessengerConversationStore.loadMessages. Each resume stores the
 * result, flags the label's sign bit, and re-enters loadMessages with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation state for MessengerConversationStore.loadMessages: keeps the resumed result and the label.
internal class FnSuspendContinuation(
    val owner: MessengerConversationStore,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit and keeps the low bits: a label of 2 becomes Int.MIN_VALUE + 2.
        this.label = this.label or Int.MIN_VALUE
        return this.owner.loadMessages(this)
    }
}
