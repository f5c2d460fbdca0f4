/*
 * One Function1 whose job is picked by kind: 0 adds "key" and "value" elements to a class serial
 * descriptor from two serializers, any other kind adds a drag offset to an Offset state and then
 * calls a no-argument function.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

class MultiPurposeLambda(
    private val kind: Int,
    private val param1: Any,
    private val param2: Any
): Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(accumulator: Any?) {
        when(kind) {
            0 -> {
                // Here param1 and param2 must be KSerializer instances, or the casts throw.
                val classSerialDescriptorBuilder = accumulator as ClassSerialDescriptorBuilder
                classSerialDescriptorBuilder.element("key", (param1 as KSerializer<*>).descriptor)
                classSerialDescriptorBuilder.element("value", (param2 as KSerializer<*>).descriptor)
            }
            else -> {
                val dragAmount = accumulator as Offset
                val state = param1 as MutableState<Offset>
                val currentOffset: Offset = state.value
                // Example: state (10, 5) plus drag (3, -2) becomes (13, 3).
                state.value = (currentOffset + dragAmount)

                val resetDragOffset = param2 as () -> Unit
                resetDragOffset()
            }
        }
    }
}
