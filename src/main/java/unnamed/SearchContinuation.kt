/*
 * Continuation used by MessageListDiffer.applyDiff. When resumed, it stores the result, sets
 * label's sign bit and calls applyDiff again with itself, passing null as the second argument.
 * Besides label and result it carries source, types and index fields, which this class itself
 * never reads.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SearchContinuation(
    @JvmField val host: ListDiffHost,
    continuation: Continuation<*>
) : ContinuationImpl(continuation as Continuation<Any?>) {
    @JvmField
    var source: ListDiffHost? = null

    @JvmField
    var types: List<*>? = null

    @JvmField
    var index: Int = 0

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells applyDiff that it is resuming from this continuation
        label = label or Int.MIN_VALUE
        return MessageListDiffer.applyDiff(host, null, this)
    }
}
