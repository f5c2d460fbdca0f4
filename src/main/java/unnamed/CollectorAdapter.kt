/*
 * Flow collector that casts each emitted value to ConstraintState and reports it, together with
 * its work spec, to the listener.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import androidx.work.impl.model.WorkSpec

internal class CollectorAdapter<T>(
    private val listener: ResultCallback,
    private val spec: WorkSpec,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val cState = value as ConstraintState
        listener.onChange(spec, cState)
    }
}
