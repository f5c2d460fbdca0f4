/*
 * Collects a flow and writes each emitted value into a TypedDeferredHolder through setValue. With
 * an empty coroutine context it collects directly in the caller; otherwise it passes
 * withCoroutineContext a nested lambda that performs the same writes.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CollectToStateLambda<T>(
    private val context: CoroutineContext,
    private val flow: Flow<T>,
) : suspend (TypedDeferredHolder<T>) -> Unit {
    override suspend fun invoke(state: TypedDeferredHolder<T>) {
        // Comparing against EmptyCoroutineContext skips the context switch when there is no
        // context to apply.
        if (context == EmptyCoroutineContext) {
            return this.flow.collect(StateValueCollector(state))
        }

        // The nested lambda ignores the scope it receives and uses only the captured flow and
        // holder.
        return withCoroutineContext(this.context, CollectWithContextLambda(this.flow, state))
    }

    private class StateValueCollector<T>(
        private val holder: TypedDeferredHolder<T>
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            holder.setValue(value)
        }
    }

    private class CollectWithContextLambda<T>(
        private val flow: Flow<T>,
        private val holder: TypedDeferredHolder<T>,
    ) : suspend (CoroutineScopeOwner) -> Unit {
        override suspend fun invoke(scope: CoroutineScopeOwner) {
            flow.collect(ChildStateCollector(holder))
        }

        private class ChildStateCollector<T>(
            private val holder: TypedDeferredHolder<T>,
        ) : FlowCollector<T> {
            override suspend fun emit(value: T) {
                holder.setValue(value)
            }
        }
    }
}
