/*
 * Runs the home services refresher once as a two-argument suspend lambda. It may suspend while the
 * refresh is in progress, and it ends with Unit or with the refresh's failure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlin.throwOnFailure

class ReloadSuspendLambda(
    val owner: HomeServicesViewModel,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * The resume point: 0 before the first run, 1 once the refresh has been started.
     */
    var label = 0

    override fun invokeSuspend(result: Any): Any? {
        val state = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                val service = HomeServicesViewModel.homeServices().refresher
                // The label is set before the call, so a resumption after suspension lands in the
                // branch for state 1.
                label = 1
                // When refresh finishes without suspending, execution falls through to return Unit
                // and the refresh's value is not kept.
                if (service.refresh(this) == state) return state
            }
            // A failed refresh is thrown; its value is discarded.
            1 -> {
                result.throwOnFailure()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ReloadSuspendLambda(owner, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // A fresh instance per invoke means each run starts with label 0.
        return (create(p1, p2 as Continuation<*>) as ReloadSuspendLambda).invokeSuspend(Unit)
    }
}
