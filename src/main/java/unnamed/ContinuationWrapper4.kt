/*
 * Resume state for a suspending RequestRunner.execute call; on resume it stores the result and
 * re-enters execute with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ContinuationWrapper4(
    val owner: RequestRunner,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label = 0
    public override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        this.result = `$result`
        // The sign bit tells execute that this is a resumption; the lower label bits are kept.
        this.label = this.label or Integer.MIN_VALUE
        return owner.execute(
            null,
            null, this
        )
    }
}
