@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation state for ScrollConfig.scroll: keeps the resumed result and the state-machine label.
internal class UmSuspendContinuation(
    val owner: ScrollConfig,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    /**
     * Holds the outcome of the last resumption, which scroll reads when it re-enters.
     */
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit tells scroll that it is being resumed with this continuation rather
        // than called fresh.
        this.label = this.label or Int.MIN_VALUE
        return this.owner.scroll(0L, this)
    }
}
