/*
 * A continuation that re-enters EnvironmentManager.loadTestEnvironment with itself on every resume
 * and keeps the last result, a label and an inner reference between suspensions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
internal class DelegatingContinuation4(
    val owner: EnvironmentManager,
    delegated: Continuation<Any?>?
) : ContinuationImpl(delegated) {

    var inner: EnvironmentManager? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the top bit of label and leaves the lower bits unchanged.
        label = label or Int.MIN_VALUE
        return owner.loadTestEnvironment(this)
    }
}
