/*
 * Continuation object for EnvironmentManager2.selectEnvironment that keeps the source, the last
 * result and a label across suspensions. Each resume stores the result, sets the top bit of label
 * and calls selectEnvironment again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResumeContinuation2(
    private val manager: EnvironmentManager2,
    origin: Continuation<Any?>?,
) : ContinuationImpl(origin) {

    var source: EnvironmentManager2? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Integer.MIN_VALUE
        return manager.selectEnvironment(this)
    }
}
