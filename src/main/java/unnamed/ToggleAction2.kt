/*
 * On each call, flips a shared boolean from true to false or back, then calls markDirty on the
 * owner.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import androidx.constraintlayout.compose.ConstraintSet as Animatable2

class ToggleAction2(
    private val toggleState: MutableValue<Boolean>,
    private val owner: Animatable2,
) : () -> Unit {
    override fun invoke() {
        toggleState.value = !toggleState.value
        // Runs after the flip on every call, so each toggle also marks the owner.
        owner.markDirty()
    }
}
