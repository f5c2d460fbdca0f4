/*
 * Each call inverts the boolean in state and then calls markDirty on changedFlag, a ConstraintSet
 * imported as Animatable2. Two calls restore the original value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import androidx.constraintlayout.compose.ConstraintSet as Animatable2

class ToggleStateAction6(
    val state: MutableValue<Boolean>,
    val changedFlag: Animatable2,
) : () -> Unit {
    override fun invoke() {
        state.value = !state.value
        changedFlag.markDirty()
    }
}
