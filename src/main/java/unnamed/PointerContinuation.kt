/*
 * Holds the suspended state of a pointer-waiting call. On resumption it stores the result, sets
 * the sign bit of label, and calls StateComparator.awaitPointer again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

/* synthetic */ class PointerContinuation(
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var change: PointerChange? = null
    var ref: Ref.ObjectRef<Any?>? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(
        result: Result<Any?>,
    ): Any? {
        this.result = result
        // For label 1 this gives Integer.MIN_VALUE or 1, which is -2147483647.
        this.label = label or Integer.MIN_VALUE

        val x = StateComparator.awaitPointer(null, 0L, this)

        return x
    }
}
