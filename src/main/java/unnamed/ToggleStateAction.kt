/*
 * An action that inverts a boolean state and then sets knownDirty on the given
 * ConstraintSetForInlineDsl. Each call flips the value, so two calls restore it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import androidx.constraintlayout.compose.ConstraintSetForInlineDsl as ChangeTracker

internal class ToggleStateAction(private val state: MutableValue<Boolean>, private val owner: ChangeTracker) :
    Function0<Unit> {
  override fun invoke() {
    state.value = !(state.value)
    owner.knownDirty = true
  }
}
