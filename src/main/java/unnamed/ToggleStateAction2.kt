/*
 * Invoked as a no-argument action, it flips the held boolean state, then calls markDirty on the
 * constraint set imported under the Animatable2 alias.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import androidx.constraintlayout.compose.ConstraintSet as Animatable2

private class ToggleStateAction2(private val state: MutableValue<Boolean>, private val animatable: Animatable2) : () -> Unit {
	override fun invoke() {
		state.value = !state.value
		animatable.markDirty()
	}
}
