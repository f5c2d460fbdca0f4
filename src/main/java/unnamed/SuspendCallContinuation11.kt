/*
 * Continuation that holds loadInternalFile's state between suspensions and, when resumed, calls
 * loadInternalFile again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SuspendCallContinuation11(
    private val flow: InternalFileLoader5<Any>,
    resultContinuation: ContinuationImpl
) : ContinuationImpl(resultContinuation) {
    @JvmField
    var loader: InternalFileLoader5<*>? = null
    @JvmField
    var key: String? = null
    @JvmField
    var label = 0
    @JvmField
    var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // The sign bit is set on label before re-entry, and the resumed value is kept in result.
        this.label = label or Int.MIN_VALUE
        return flow.loadInternalFile(null, this)
    }
}
