/*
 * Flips the boolean state on each call, then calls markDirty on the ConstraintSet imported as
 * Animatable2, after the new value is stored.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import androidx.constraintlayout.compose.ConstraintSet as Animatable2

class ToggleAction4(
    private val state: MutableValue<Boolean>,
    private val owner: Animatable2,
) : () -> Unit {
    override fun invoke() {
        state.value = !state.value
        owner.markDirty()
    }
}
