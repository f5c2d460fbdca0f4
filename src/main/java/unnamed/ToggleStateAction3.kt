/*
 * Flips the boolean state each time it is invoked, then calls markDirty on the ConstraintSet it
 * holds.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import androidx.constraintlayout.compose.ConstraintSet as Animatable2

internal class ToggleStateAction3(
  val state: MutableValue<Boolean>,
  val mutateOwner: Animatable2
) : () -> Unit {

  override fun invoke() {
    state.value = !state.value
    mutateOwner.markDirty()
  }
}
