/*
 * Waits up to timeoutMillis for a condition through StateComparator.awaitWithTimeout. It then runs
 * onSuccess or onFailure depending on the Boolean result.
 */
package unnamed

class TimedSuspendLambda(
    private val timeoutMillis: Long,
    private val onSuccess: SuccessAction,
    private val onFailure: FailureAction,
    private val condition: ConditionSource
) {

    suspend fun run(scope: Ys) {
        val succeeded = StateComparator.awaitWithTimeout(
            scope,
            timeoutMillis,
            DispatchingAction(condition, 1),
        ) as Boolean
        // When the result is true, entries of scope.J().a that pass hG2.b get a() called before
        // onSuccess runs. When it is false, only onFailure runs.
        if (succeeded) {
            for (change in scope.J().a) {
                if (hG2.b(change)) {
                    change.a()
                }
            }
            onSuccess()
        } else {
            (onFailure)()
        }
    }
}
