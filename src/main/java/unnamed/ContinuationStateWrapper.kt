/*
 * Continuation object for a suspended loadProductionEnvironment call. It keeps that call's state,
 * and on resumption it stores the result and calls the method again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ContinuationStateWrapper(private val owner: EnvironmentManager, completion: ContinuationImpl?) :
    ContinuationImpl(completion) {

    var stateRef: EnvironmentManager? = null
    var result: Any? = null
    var resultLabel: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Sets the sign bit and keeps the lower bits of the label, marking the call as resumed.
        this.resultLabel = this.resultLabel or Int.MIN_VALUE
        return owner.loadProductionEnvironment(this)
    }
}
