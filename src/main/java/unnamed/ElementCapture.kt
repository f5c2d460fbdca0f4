/*
 * Flow collector that stores the first emitted value into a shared reference and then stops
 * collection by throwing.
 */
package unnamed

import kotlin.jvm.internal.Ref

internal class ElementCapture<T>(private val result: Ref.ObjectRef<in T>) : FlowCollector2<T> {

    override suspend fun emit(value: T) {
        this.result.element = value
        throw FlowAbortException2(this)
    }
}
