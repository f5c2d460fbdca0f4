/*
 * Applies one update while a data store is initializing. Under the shared lock, it rejects calls
 * once initialization has finished, runs the transform on the current value and writes back only a
 * changed result.
 */
package unnamed

import kotlin.jvm.internal.Ref

class UpdateCollector(val mutex: ValueSink2, val initialized: Ref.BooleanRef, val value: Ref.ObjectRef<Any?>, val owner: DataStore<Any?>) : SuspendingProvider<Any?> {
    override suspend fun provide(function: FilteringCollector2): Any? {
        mutex.emit(null)
        try {
            if (initialized.element) {
                var exc = IllegalStateException("InitializerApi.updateData should not be called after initialization is complete.")
                throw exc
            }
            var current = value.element
            var result = function.invoke(current)
            // The check uses equals, so a result equal to the current value skips updateValue.
            if (result != value.element) {
                owner.updateValue(result, false)
                value.element = result
            }
            return value.element
        } finally {
            // The lock is released even when the call throws.
            mutex.accept(null)
        }
    }
}
