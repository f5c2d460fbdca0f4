/*
 * Forwards each value to the delegate; a throwable from the delegate is stored in the shared ref,
 * then rethrown.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class ExceptionCapturingCollector<T>(
    val delegate: FlowCollector<T>,
    val failure: Ref.ObjectRef<Throwable>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        try {
            delegate.emit(value)
        } catch (t: Throwable) {
            failure.element = t
            throw t
        }
    }
}
