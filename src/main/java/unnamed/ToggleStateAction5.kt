/*
 * Flips the boolean held in state and then calls markDirty on the constraint set, so the new value
 * is already stored when the set is marked.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import androidx.constraintlayout.compose.ConstraintSet as Animatable2

class ToggleStateAction5(
    private val state: MutableValue<Boolean>,
    private val holder: Animatable2
) : () -> Unit {
    override fun invoke() {
        state.value = (!(state.value as Boolean))
        holder.markDirty()
    }
}
