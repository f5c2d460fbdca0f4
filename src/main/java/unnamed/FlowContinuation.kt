/*
 * A continuation frame for a suspending FileRoot.load. On resume it stores the result, sets the
 * label's sign bit to mark the frame as resumed, and re-enters owner.load with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class FlowContinuation(
    @JvmField val owner: FileRoot,
    continuation: ContinuationImpl?
) : ContinuationImpl(continuation) {
    @JvmField
    var root: FileRoot? = null

    var result: Result<Any?> = Result.success(null)

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return owner.load(this)
    }
}
