/*
 * Resumes owner.loadSettingsIo: invokeSuspend stores the incoming result, sets the sign bit of
 * label while keeping its low bits, then calls loadSettingsIo again with this same object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.Result
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class DelegatingContinuation3(
    @JvmField val owner: MoverRepository,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or java.lang.Integer.MIN_VALUE
        val emit = owner.loadSettingsIo(this)
        // COROUTINE_SUSPENDED is passed up unchanged, and any other value is returned wrapped in
        // Result.success.
        if (emit === COROUTINE_SUSPENDED) {
            return emit
        }
        return Result.success(emit)
    }
}
