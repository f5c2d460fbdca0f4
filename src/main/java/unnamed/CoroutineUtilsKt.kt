package unnamed

import kotlinx.coroutines.flow.FlowCollector as Collector

/**
 * Runs [action] on this collector. A failure thrown by the action gets [lastException]
 * attached as suppressed before it is rethrown.
 */
internal suspend fun ThrowingCollector.callWithSuppressed(
    action: suspend ThrowingCollector.(Throwable?) -> Unit,
    lastException: Throwable?,
) {
    try {
        action(lastException)
    } catch (e: Throwable) {
        // The same instance is skipped because Throwable.addSuppressed rejects suppressing an
        // exception into itself.
        if (lastException != null && lastException !== e) {
            e.addSuppressed(lastException)
        }

        throw e
    }
}

internal fun Collector<*>.throwFailure() {
    if (this is ThrowingCollector) throw e
}
