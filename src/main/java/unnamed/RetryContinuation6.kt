/*
 * Holds the suspended state for Rm0.b, with fields for obj, item, mutex, result and label. When
 * resumed, it stores the result, sets the sign bit of label, and calls Rm0.b again with parent,
 * false and this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class RetryContinuation6(
    private val parent: Rm0<Any?>,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {
    var obj: Rm0<*>? = null
    var item: wV3? = null
    var mutex: Boolean = false
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // ORing in Int.MIN_VALUE sets the sign bit and keeps every other bit of label.
        label = label or Int.MIN_VALUE
        return Rm0.b(parent, false, this)
    }

}
