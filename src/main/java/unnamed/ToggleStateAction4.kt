/*
 * A no-argument callback that flips a boolean state on each call and sets the constraint host's
 * knownDirty flag, marking the constraints as changed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import androidx.constraintlayout.compose.ConstraintSetForInlineDsl as Constraints

class ToggleStateAction4(val state: MutableState2<Boolean>, val host: Constraints) :
    () -> Unit {
    override operator fun invoke() {
        state.value = !state.value
        host.knownDirty = true
    }
}
