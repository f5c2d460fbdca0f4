/*
 * Holds the suspended state of InboxCustomerViewModel.loadPage. On resume it stores the result,
 * sets label's sign bit, and reenters loadPage for owner, passing null and this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class LoadPageContinuation(
    val owner: InboxCustomerViewModel,
    impl: ContinuationImpl?
) : ContinuationImpl(impl) {
    var viewModel: InboxCustomerViewModel? = null
    var params: LoadParams? = null
    var result: Result<Any?> = Result.success(null)
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return InboxCustomerViewModel.loadPage(owner, null, this)
    }
}
