/*
 * Runs one suspending query of the event store as a resumable step machine keyed by label. create
 * makes a fresh instance for each invoke, so each run starts at label 0. That run queries "events"
 * with 1 and eventName and passes itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

internal class EventsFetchLambda(
    private val manager: EnvironmentManager2,
    private val eventName: String,
    completion: Continuation<Any?>?
) : SuspendLambda(1, completion), Function1<Continuation<Any?>, Any?> {

    var label: Int = 0

    override fun create(completion: Continuation<*>): Continuation<Unit> =
        EventsFetchLambda(manager, eventName, completion as Continuation<Any?>) as Continuation<Unit>

    override operator fun invoke(completion: Continuation<Any?>): Any? =
        (create(completion) as EventsFetchLambda).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                result.throwOnFailure()
                label = 1
                val value = manager.eventStore.query(
                    "events",
                    1,
                    eventName,
                    this
                )
                // If the query suspended, its value arrives later through resumption at label 1,
                // which rethrows a failure or returns the value.
                if (value === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return value
            }
            1 -> {
                result.throwOnFailure()
                return result
            }
            else -> throw IllegalStateException(
                "call to 'resume' before 'invoke' with coroutine"
            )
        }
    }
}
