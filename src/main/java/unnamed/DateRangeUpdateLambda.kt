/*
 * A suspend lambda that publishes the start and end of range to store as a StartEndAvailability of
 * instants. create copies the captured store and range onto a new completion, and invoke builds
 * that copy and runs it at once. There is no suspension point, so one step writes the value and
 * returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class DateRangeUpdateLambda(
    val store: DateRequestState,
    val range: TimeSink,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        DateRangeUpdateLambda(store, range, completion as Continuation<Any?>)

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope, completion as Continuation<*>) as DateRangeUpdateLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        val range = this.range
        // A missing start or end millis stays null instead of becoming an instant.
        store.startEndAvailability.value = StartEndAvailability(
            range.getStartMillis()?.let { DateTimeUtils.instantFromMillis(it) },
            range.getEndMillis()?.let { DateTimeUtils.instantFromMillis(it) }
        )
        return Unit
    }
}
