/*
 * Inverts the boolean state and then calls markDirty on the ConstraintSet, which is aliased here
 * as Animatable2, so each call flips the value exactly once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import androidx.constraintlayout.compose.ConstraintSet as Animatable2

class ToggleAction7(
    val state: MutableValue<Boolean>,
    val owner: Animatable2
) : () -> Unit {
    override fun invoke() {
        state.value = !state.value
        owner.markDirty()
    }
}
