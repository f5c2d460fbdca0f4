/*
 * Holds the state of a suspended EnvironmentManager3.initialize call and re-enters that method
 * with itself when resumed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of the suspending [EnvironmentManager3.initialize].
 */
internal class ResumeContinuation3(
    val owner: EnvironmentManager3,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label = 0
    var saved: EnvironmentManager3? = null
    var pending: EnvironmentManager3? = null
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Setting the sign bit of label tells initialize that this continuation is being resumed.
        this.label = this.label or Int.MIN_VALUE
        return owner.initialize(this)
    }
}
