/*
 * Resume frame for ProgressHandler.update: it keeps the value it was resumed with, marks its
 * label, and calls update again with itself as continuation and null, 0f, null as the other
 * arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Calls [ProgressHandler.update] and returns the result.
 */
internal class SuspendContinuation18(outerClass: ProgressHandler, impl: Continuation<Any?>?) : ContinuationImpl(impl) {

    var result: Any? = null
    var label = 0
    private val outer: ProgressHandler = outerClass
    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        result = `$result`.value
        label = label or Int.MIN_VALUE
        return outer.update(null, 0f, null, this)
    }
}
