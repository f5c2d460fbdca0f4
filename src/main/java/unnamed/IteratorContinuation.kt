/*
 * Holds resume state for IteratorSteps.iterate: a Result, a value, an iterator and a step label.
 * Resuming stores the result, sets label's sign bit and calls iterate with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.io.Serializable
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class IteratorContinuation<T>(
        completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var value: Serializable? = null
    var iterator: Iterator<*>? = null
    var result: Result<Any?>? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return IteratorSteps.iterate(null, null, this)
    }
}
