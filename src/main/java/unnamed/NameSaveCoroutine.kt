/*
 * Implements a suspend lambda as a state machine that sends an AddVideoBody built from name
 * through the service returned by ListViewModel.createService. label records whether the addVideo
 * call has already been started. invoke builds a fresh instance bound to the given continuation
 * and runs it with a Unit result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class NameSaveCoroutine(val repository: ListViewModel, val name: String, completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var label: Int = 0

    protected override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                val request = AddVideoBody(name)
                val service = ListViewModel.createService(repository)
                this.label = 1
                // label is set to 1 before the call starts, so a later resume enters branch 1. If
                // the call completes without suspending, control falls through to return Unit.
                if (suspend { service.addVideo(request) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> {
                // On resume, a failure from addVideo is rethrown here.
                result.getOrThrow()
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return NameSaveCoroutine(repository, name, completion as Continuation<Any?>)
    }

    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        // A new coroutine object is created on each invoke, so separate calls never share label
        // state.
        return (create(p1, p2 as Continuation<*>) as NameSaveCoroutine).invokeSuspend(Result.success(Unit))
    }
}
