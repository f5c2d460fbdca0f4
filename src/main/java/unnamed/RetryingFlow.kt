package unnamed

import kotlin.jvm.internal.Ref

class RetryingFlow<T>(
    private val retryCounter: Ref.IntRef,
    private val delegate: ValueCollector<T>,
) : ValueCollector<T> {
    // Drops the first value and forwards every later one to the delegate
    override suspend fun emit(value: T) {
        // The counter is a shared reference, and once it reaches 1 nothing more is dropped.
        if (retryCounter.element < 1) {
            retryCounter.element++
        } else {
            delegate.emit(value)
        }
    }
}
