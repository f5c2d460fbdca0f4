/*
 * Holds the suspended state of LoadingViewModel.load. On resume it stores the result, sets label's
 * sign bit, and reenters load for owner with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class LoadContinuation<T>(
    val owner: LoadingViewModel<T>,
    impl: ContinuationImpl?
) : ContinuationImpl(impl) {
    var viewModel: LoadingViewModel<T>? = null
    var state: ZipInput? = null
    var result: Result<Any?> = Result.success(null)
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return LoadingViewModel.load(owner, this)
    }
}
