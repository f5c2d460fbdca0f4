/*
 * Stores a value for which block returns true into result, then throws FlowAbortException carrying
 * this collector.
 */
package unnamed

import kotlin.jvm.internal.Ref

class ResumableCollector<T>(
    private val block: suspend (T) -> Boolean,
    private val result: Ref.ObjectRef<T>,
) : R21<T> {
    override suspend fun a(value: T) {
        if (block(value)) {
            result.element = value
            throw FlowAbortException(this)
        }
    }
}
