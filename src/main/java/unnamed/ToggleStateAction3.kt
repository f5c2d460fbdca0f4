package unnamed

internal class ToggleStateAction3(
  val state: MutableValue<Boolean>,
  val mutateOwner: Animatable2
) : () -> Unit {

  override fun invoke() {
    // Flips the value and marks the owner changed, so the change is picked up.
    state.value = !state.value
    mutateOwner.hasChanged = true
  }
}
