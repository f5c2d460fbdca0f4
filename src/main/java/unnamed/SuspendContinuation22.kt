/*
 * Continuation for FetchHandler.fetch that stores the resumed result, sets label's sign bit and
 * re-enters fetch with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SuspendContinuation22(
    val owner: FetchHandler,
    continuation: ContinuationImpl
) : ContinuationImpl(continuation) {

    var request: SuspendFetcher? = null
    var result: Any? = null
    var label: Int = 0
    var handler: FetchHandler? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit leaves the low bits of label unchanged.
        this.label = this.label or Int.MIN_VALUE
        return owner.fetch(this)
    }
}
