/*
 * Holds the paused state of a suspending loadTestEnvironment call and re-enters that call with
 * itself as the continuation when resumed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation holding the suspended state of [EnvironmentManager3.loadTestEnvironment]. */
internal class SuspendContinuation20(
    val owner: EnvironmentManager3,
    impl: ContinuationImpl
) : ContinuationImpl(impl) {
    var result: Any? = null
    var label = 0
    var target: EnvironmentManager3? = null
    
    override fun invokeSuspend(value: Result<Any?>) : Any? {
	result = value
    // Setting the sign bit of label marks the next call as a resumption of this continuation, not
    // a fresh start.
    label = label or Int.MIN_VALUE
	return (owner::loadTestEnvironment as (kotlin.coroutines.Continuation<Any?>) -> Any?)(this)
    }
}
