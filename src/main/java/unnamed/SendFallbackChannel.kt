/*
 * Wraps a delegate as a Dispatcher2. Results other than IGNORED pass through unchanged. An IGNORED
 * result, which also covers a delegate that is not a Dispatcher2, is recorded in the collector and
 * reported as SCHEDULED.
 */
package unnamed

import kotlin.collections.plus

class SendFallbackChannel(
    private val delegate: Consumer3,
    private val collector: InvalidationCollector
) : Dispatcher2 {
    override fun execute(scope: RecomposeScopeImpl, value: kotlin.Any?): InvalidationOutcome {
        val result: InvalidationOutcome =
            (delegate as? Dispatcher2)?.execute(scope, value) ?: InvalidationOutcome.IGNORED
        if (result == InvalidationOutcome.IGNORED) {
            collector.invalidations = collector.invalidations + (scope to value)
            return InvalidationOutcome.SCHEDULED
        }
        return result
    }

    override fun reset() = Unit
    override fun dispatch(value: kotlin.Any?) = Unit
}
