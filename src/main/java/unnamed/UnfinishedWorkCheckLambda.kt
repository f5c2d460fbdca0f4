package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class UnfinishedWorkCheckLambda {
    suspend operator fun invoke(
        collector: FlowCollector<*>,
        error: Throwable,
        attempt: Long
    ): Boolean {
        Logger3.get().error(UnfinishedWorkListenerConfig.TAG, "Cannot check for unfinished work", error)
        // Back off linearly with the attempt count, capped by the maximum delay.
        val delayMs = minOf(attempt * 30_000L, UnfinishedWorkListenerConfig.TIMEOUT_MILLIS)
        // Attempt 0 retries at once; attempt 2 waits 60 000 ms unless the cap is lower.
        delay(delayMs)
        // Always true, so every error is retried.
        return true
    }
}
