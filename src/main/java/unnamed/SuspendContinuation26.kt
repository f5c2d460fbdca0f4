/*
 * Holds the state of one suspended loadInternalFile call: values saved across the suspension, the
 * resume label and the last result. invokeSuspend records the result and calls loadInternalFile
 * again, passing this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Resumes InternalFileLoader3.loadInternalFile after a suspension
internal class SuspendContinuation26(
    val loader: InternalFileLoader3<Any?>,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var savedLoader: InternalFileLoader3<*>? = null
    var savedName: String? = null
    var savedTarget: InternalFileLoader3<*>? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the top bit of label and leaves the lower bits holding the stored resume point.
        label = label or Int.MIN_VALUE
        return loader.loadInternalFile(null, this)
    }
}
