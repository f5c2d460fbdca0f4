/*
 * Holds the suspension state for MessengerConversationStore.fetchConversationTitle: on resume it
 * stores the result, sets the sign bit of label and calls that method again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class FnContinuation(
    private val owner: MessengerConversationStore,
    impl: ContinuationImpl
) : ContinuationImpl(impl) {
    var label = 0
    var key: String? = null
    var payload: Any? = null

    var result: Any? = null

    override fun invokeSuspend(value: Result<Any?>): Any? {
        this.result = value
        this.label = this.label or Int.MIN_VALUE
        return owner.fetchConversationTitle(null, this)
    }
}
