/*
 * Stores the store's current count in the shared ref and emits the value. When forced, it also
 * posts an event holding the value's hash, that count and the value.
 */
package unnamed

import kotlin.jvm.internal.Ref

internal suspend fun ValueEmitter.RetryCountCoroutine(
    store: CountingStore<Any>,
    retryCount: Ref.IntRef,
    persistent: Any?,
    forceModelUpdate: Boolean,
) {
    // The count is read before emit, so the posted event carries the count from before emission.
    retryCount.element = store.counter().getCount()
    emit(persistent)
    if (forceModelUpdate) {
        store.events.post(CountedValue(persistent.hashCode(), retryCount.element, persistent))
    }
}
